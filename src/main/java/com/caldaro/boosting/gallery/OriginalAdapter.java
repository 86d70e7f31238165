/*
 * Lists drawables, one per resource id in the given array, in solid_frame rows that OriginalHolder
 * sizes from the screen size read once in the constructor. Each bind sets the image and a listener
 * that sends the row index to the hosting Original_Activity.
 */
package com.caldaro.boosting.gallery;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.caldaro.boosting.R;

public class OriginalAdapter extends RecyclerView.Adapter<OriginalHolder> {
    DisplayMetrics metrics;
    int screenHeight;
    int screenWidth;
    Context context;
    int[] images;

    public OriginalAdapter(Context context, int[] images){

        this.context = context;
        this.images = images;
        metrics = this.context.getResources().getDisplayMetrics();
        screenHeight = metrics.heightPixels;
        screenWidth = metrics.widthPixels;
    }

    @Override
    public int getItemCount(){
        return images.length;
    }

    @Override
    public void onBindViewHolder(OriginalHolder holder, int position){
        holder.frameImage.setImageResource(this.images[position]);
        // Rebuilt on each bind so the click reports the position this recycled holder now shows.
        holder.itemView.setOnClickListener(new OriginalClickListener(this, position));
    }

    @Override
    public OriginalHolder onCreateViewHolder(ViewGroup parent, int viewType){
        return  new OriginalHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.solid_frame, parent, false));
    }
}
