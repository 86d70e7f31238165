/*
 * Holds one default_bg row and, at creation, gives the outer RelativeLayout and its image the same
 * size, 478/1080 of the screen width by 691/1920 of its height, both centered in their parent.
 */
package com.caldaro.boosting.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.caldaro.boosting.R;

public class VideoWallpaperHolder extends RecyclerView.ViewHolder{

        RelativeLayout mainLayout;
        ImageView frameImage;
        final VideoWallpaperAdapter adapter;
        public VideoWallpaperHolder(VideoWallpaperAdapter adapter, View view){
               super(view);

               this.adapter = adapter;

               mainLayout = view.findViewById(R.id.relative_main);
               frameImage = view.findViewById(R.id.img_bg);

               RelativeLayout.LayoutParams mainLayoutParams = (RelativeLayout.LayoutParams) mainLayout.getLayoutParams();
               // Multiplying first keeps precision: a 720x1280 screen gives 720*478/1080 = 318 by
               // 1280*691/1920 = 460 pixels after integer truncation.
               mainLayoutParams.width = adapter.screenWidth * 478 / 1080 ;
               mainLayoutParams.height = adapter.screenHeight * 691 / 1920 ;
               mainLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
               mainLayout.setLayoutParams(mainLayoutParams);

               // The image gets exactly its container's size, so it fills the row.
               RelativeLayout.LayoutParams logoLayoutParams = (RelativeLayout.LayoutParams) frameImage.getLayoutParams();
               logoLayoutParams.width = adapter.screenWidth * 478 / 1080 ;
               logoLayoutParams.height = adapter.screenHeight * 691 / 1920 ;
               logoLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
               frameImage.setLayoutParams(logoLayoutParams);
        }
}
