/*
 * Lists drawables, one per resource id in the given array, in rows inflated from default_bg. The
 * constructor reads the screen size once for DefaultBgHolder to size rows from; each bind sets the
 * image and a listener that reports the row index to the hosting activity.
 */
package com.caldaro.boosting.gallery;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.caldaro.boosting.R;

public class DefaultBgAdapter extends RecyclerView.Adapter<DefaultBgHolder> {
    Context context;
    int[] images;
    DisplayMetrics metrics;
    int screenHeight;
    int screenWidth;

    public DefaultBgAdapter(Context context, int[] data){
        this.context = context;
        this.images = data;
        metrics = this.context.getResources().getDisplayMetrics();
        screenHeight = metrics.heightPixels;
        screenWidth = metrics.widthPixels;

    }

    @Override
    public void onBindViewHolder(DefaultBgHolder holder, int position){
        holder.frameImage.setImageResource(images[position]);
        // A fresh listener on each bind replaces the old one, so a recycled holder reports its
        // current position.
        holder.itemView.setOnClickListener(new DefaultBgClickListener(this, position));
    }

    @Override
    public DefaultBgHolder onCreateViewHolder(ViewGroup parent, int viewType){

        return new DefaultBgHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.default_bg, parent, false));
    }

    @Override
    public int getItemCount(){
        return images.length;
    }

}
