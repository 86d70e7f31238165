/*
 * Lists drawables, one per resource id in the given array, in solid_frame rows that
 * SolidFrameHolder sizes from the screen size read once in the constructor. Each bind sets the
 * image and a listener that passes the row index to the hosting activity.
 */
package com.caldaro.boosting.gallery;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.caldaro.boosting.R;

public class SolidFrameAdapter extends RecyclerView.Adapter<SolidFrameHolder> {

    Context context;
    int[] images;
    DisplayMetrics metrics;
    int screenHeight;
    int screenWidth;

    public SolidFrameAdapter(Context context, int[] images){
        this.context = context;
        this.images = images;
        metrics = this.context.getResources().getDisplayMetrics();
        screenHeight = metrics.heightPixels;
        screenWidth = metrics.widthPixels;
    }

    @Override
    public void onBindViewHolder(SolidFrameHolder holder, int position){
        holder.frameImage.setImageResource(images[position]);
        // A fresh listener per bind replaces the previous one, so recycled holders report their
        // current position.
        holder.itemView.setOnClickListener(new SolidFrameClickListener(this, position));
    }

    @Override
    public SolidFrameHolder onCreateViewHolder(ViewGroup parent, int viewType){
        return new SolidFrameHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.solid_frame, parent, false));
    }

    @Override
    public int getItemCount(){
        return images.length;
    }


}
