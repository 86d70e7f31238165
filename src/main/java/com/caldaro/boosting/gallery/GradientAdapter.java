/*
 * Lists drawables, one per resource id in the given array, in solid_frame rows that GradientHolder
 * sizes from the screen size read once in the constructor. Each bind sets the image and a listener
 * that sends the row index to the hosting Gradient_Activity.
 */
package com.caldaro.boosting.gallery;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.caldaro.boosting.R;

public class GradientAdapter extends RecyclerView.Adapter<GradientHolder>  {
    Context context;
    DisplayMetrics metrics;
    int screenHeight;
    int screenWidth;

    public GradientAdapter(Context context, int[] images){

       this.context = context;
       this.images = images;
       metrics = this.context.getResources().getDisplayMetrics();
       screenHeight = metrics.heightPixels;
       screenWidth = metrics.widthPixels;
   }

    int[] images;

    @Override
    public int getItemCount(){
        return images.length;
    }

    @Override
    public void onBindViewHolder(GradientHolder holder, int position){

       holder.frameImage.setImageResource(this.images[position]);
       // A new listener per bind keeps a recycled holder reporting its current position.
       holder.itemView.setOnClickListener(new GradientClickListener(this, position));
    }

    @Override
    public GradientHolder onCreateViewHolder(ViewGroup parent, int viewType){

       return new GradientHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.solid_frame, parent, false));
    }
}
