/*
 * Holds one solid_frame row, sizing the outer layout to 874/1080 by 100/1920 of the screen and the
 * image to 825/1080 by 65/1920 when created; no CENTER_IN_PARENT rule is added to either view.
 */
package com.caldaro.boosting.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.caldaro.boosting.R;

public class GradientHolder extends RecyclerView.ViewHolder {

    RelativeLayout mainLayout;
    ImageView frameImage;
    final GradientAdapter adapter;

    public GradientHolder(GradientAdapter adapter, View view){
        super(view);

        this.adapter = adapter;

        mainLayout = view.findViewById(R.id.main);
        frameImage = view.findViewById(R.id.img_frame);

        RelativeLayout.LayoutParams mainLayoutParams = (RelativeLayout.LayoutParams) mainLayout.getLayoutParams();
        // On 720x1280 the row is 720*874/1080 = 582 by 1280*100/1920 = 66 pixels and the image 550
        // by 43; multiplying first keeps the fraction from becoming zero.
        mainLayoutParams.width = adapter.screenWidth * 874 / 1080 ;
        mainLayoutParams.height = adapter.screenHeight * 100 / 1920 ;
        mainLayout.setLayoutParams(mainLayoutParams);

        RelativeLayout.LayoutParams logoLayoutParams = (RelativeLayout.LayoutParams) frameImage.getLayoutParams();
        logoLayoutParams.width = adapter.screenWidth * 825 / 1080 ;
        logoLayoutParams.height = adapter.screenHeight * 65 / 1920 ;
        frameImage.setLayoutParams(logoLayoutParams);
    }

}
