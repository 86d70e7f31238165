/*
 * Holds one default_bg row and, when created, sizes both the outer RelativeLayout and its image to
 * 478/1080 of the screen width and 691/1920 of its height, each centered in its parent.
 */
package com.caldaro.boosting.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.caldaro.boosting.R;

public class DefaultBgHolder extends RecyclerView.ViewHolder {
    RelativeLayout mainLayout;
    ImageView frameImage;
    final DefaultBgAdapter adapter;

    public DefaultBgHolder(DefaultBgAdapter adapter, View view){
        super(view);

        this.adapter = adapter;

        mainLayout = view.findViewById(R.id.relative_main);
        frameImage = view.findViewById(R.id.img_bg);

        RelativeLayout.LayoutParams mainLayoutParams = (RelativeLayout.LayoutParams) mainLayout.getLayoutParams();
        // Multiplying before dividing keeps the fraction from truncating to zero; a 720x1280
        // screen gives 720*478/1080 = 318 and 1280*691/1920 = 460 pixels, as integer division
        // drops the remainder.
        mainLayoutParams.width = adapter.screenWidth * 478 / 1080 ;
        mainLayoutParams.height = adapter.screenHeight * 691 / 1920 ;
        mainLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        mainLayout.setLayoutParams(mainLayoutParams);

        RelativeLayout.LayoutParams logoLayoutParams = (RelativeLayout.LayoutParams) frameImage.getLayoutParams();
        logoLayoutParams.width = adapter.screenWidth * 478 / 1080 ;
        logoLayoutParams.height = adapter.screenHeight * 691 / 1920 ;
        logoLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        frameImage.setLayoutParams(logoLayoutParams);
    }
}
