/*
 * Lists drawables, one per resource id in the given array, in solid_frame rows. DefaultImageHolder
 * scales rows by the screen size read once in the constructor; binding sets the image and a
 * listener that passes the row index to the hosting activity.
 */
package com.caldaro.boosting.gallery;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.caldaro.boosting.R;

public class DefaultImageAdapter extends RecyclerView.Adapter<DefaultImageHolder> {
    Context context;
    DisplayMetrics metrics;
    int screenHeight;
    int screenWidth;
    int[] images;

    public DefaultImageAdapter(Context context, int[] images){
        this.context = context;
        this.images = images;
        metrics = this.context.getResources().getDisplayMetrics();
        screenHeight = metrics.heightPixels;
        screenWidth = metrics.widthPixels;

    }

    @Override
    public void onBindViewHolder(DefaultImageHolder holder, int position){
        holder.frameImage.setImageResource(this.images[position]);
        // A new listener is made on every bind so a recycled holder reports its new position, not
        // the one it first showed.
        holder.itemView.setOnClickListener(new DefaultImageClickListener(this, position));
    }

    @Override
    public DefaultImageHolder onCreateViewHolder(ViewGroup parent, int viewType){
        return  new DefaultImageHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.solid_frame, parent, false));
    }

    @Override
    public int getItemCount(){
        return images.length;
    }
}
