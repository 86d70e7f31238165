/*
 * Holds one solid_frame row, sizing the outer layout to 874/1080 by 100/1920 of the screen and the
 * image to 825/1080 by 76/1920 when created; neither view gets a CENTER_IN_PARENT rule.
 */
package com.caldaro.boosting.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.caldaro.boosting.R;

public class OriginalHolder extends RecyclerView.ViewHolder {

    final OriginalAdapter adapter;
    RelativeLayout mainLayout;
    ImageView frameImage;

    public OriginalHolder(OriginalAdapter adapter, View view){
        super(view);

        this.adapter = adapter;

        mainLayout = view.findViewById(R.id.main);
        frameImage = view.findViewById(R.id.img_frame);

        RelativeLayout.LayoutParams mainLayoutParams = (RelativeLayout.LayoutParams) mainLayout.getLayoutParams();
        // On 720x1280 the row becomes 720*874/1080 = 582 by 1280*100/1920 = 66 pixels, as integer
        // division truncates.
        mainLayoutParams.width = adapter.screenWidth * 874 / 1080 ;
        mainLayoutParams.height = adapter.screenHeight * 100 / 1920 ;
        mainLayout.setLayoutParams(mainLayoutParams);

        RelativeLayout.LayoutParams logoLayoutParams = (RelativeLayout.LayoutParams) frameImage.getLayoutParams();
        logoLayoutParams.width = adapter.screenWidth * 825 / 1080 ;
        // The same screen gives an image height of 1280*76/1920 = 50, a little taller than the
        // 65/1920 of GradientHolder.
        logoLayoutParams.height = adapter.screenHeight * 76 / 1920 ;
        frameImage.setLayoutParams(logoLayoutParams);
    }
}
