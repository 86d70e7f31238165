/*
 * Lists video wallpaper thumbnails in default_bg rows: the row count comes from the string list,
 * while each row's image is taken from the int resource array at the same index.
 * VideoWallpaperHolder sizes rows from the screen size read in the constructor, and taps send the
 * index to Default_Video_Wallpaper.
 */
package com.caldaro.boosting.gallery;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.caldaro.boosting.R;

import java.util.ArrayList;

public class VideoWallpaperAdapter extends RecyclerView.Adapter<VideoWallpaperHolder> {
    ArrayList<String> items;

    Context context;
    DisplayMetrics metrics;
    int screenHeight;
    int screenWidth;

    public VideoWallpaperAdapter(Context context, int[] data, ArrayList<String> items){
        this.context = context;
        this.values = data;
        this.items = items;
        metrics = this.context.getResources().getDisplayMetrics();
        screenHeight = metrics.heightPixels;
        screenWidth = metrics.widthPixels;
    }

    int [] values;

    @Override
    public VideoWallpaperHolder onCreateViewHolder(ViewGroup parent, int viewType){

        return  new VideoWallpaperHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.default_bg, parent, false));
    }

    @Override
    public void onBindViewHolder(VideoWallpaperHolder viewHolder, int position){

        // values needs at least items.size() entries, or binding the later rows throws
        // ArrayIndexOutOfBoundsException; a new listener per bind keeps recycled holders reporting
        // their current position.
        viewHolder.frameImage.setImageResource(values[position]);
        viewHolder.itemView.setOnClickListener(new VideoWallpaperClickListener(this, position));

    }

    @Override
    public int getItemCount(){
        return items.size();
    }
}
