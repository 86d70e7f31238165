/*
 * Holds one solid_frame row and sizes it once at creation: the row spans the full screen width and
 * 150/1920 of its height, and the image inside is 778/1080 by 72/1920, both centered.
 */
package com.caldaro.boosting.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.caldaro.boosting.R;

public class DefaultImageHolder extends RecyclerView.ViewHolder {

    RelativeLayout mainLayout;
    ImageView frameImage;
    final DefaultImageAdapter adapter;

    public DefaultImageHolder(DefaultImageAdapter adapter, View view){
        super(view);

        this.adapter = adapter;

        mainLayout = view.findViewById(R.id.main);
        frameImage = view.findViewById(R.id.img_frame);

        RelativeLayout.LayoutParams mainLayoutParams = (RelativeLayout.LayoutParams) mainLayout.getLayoutParams();
        // The 1080/1080 factor leaves the full width; on a 720x1280 screen the row is 720 by
        // 1280*150/1920 = 100 pixels.
        mainLayoutParams.width = adapter.screenWidth * 1080 / 1080 ;
        mainLayoutParams.height = adapter.screenHeight * 150 / 1920 ;
        mainLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        mainLayout.setLayoutParams(mainLayoutParams);

        RelativeLayout.LayoutParams logoLayoutParams = (RelativeLayout.LayoutParams) frameImage.getLayoutParams();
        // The same screen gives 720*778/1080 = 518 by 1280*72/1920 = 48 after integer truncation.
        logoLayoutParams.width = adapter.screenWidth * 778 / 1080 ;
        logoLayoutParams.height = adapter.screenHeight * 72 / 1920 ;
        logoLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        frameImage.setLayoutParams(logoLayoutParams);
    }
}
