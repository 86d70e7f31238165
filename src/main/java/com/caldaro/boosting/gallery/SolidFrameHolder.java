/*
 * Holds one solid_frame row, sizing the outer layout to 874/1080 by 100/1920 of the screen and the
 * image to 825/1080 by 65/1920 when created, with both views centered in their parent.
 */
package com.caldaro.boosting.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.caldaro.boosting.R;

public class SolidFrameHolder extends RecyclerView.ViewHolder {

    RelativeLayout mainLayout;
    ImageView frameImage;
    final SolidFrameAdapter adapter;

    public SolidFrameHolder(SolidFrameAdapter adapter, View view){
        super(view);

        this.adapter = adapter;

        mainLayout = view.findViewById(R.id.main);
        frameImage = view.findViewById(R.id.img_frame);

        RelativeLayout.LayoutParams mainLayoutParams = (RelativeLayout.LayoutParams) mainLayout.getLayoutParams();
        // Multiplying before dividing avoids a zero fraction; on 720x1280 the row is 720*874/1080
        // = 582 by 1280*100/1920 = 66 pixels, and the image 550 by 1280*65/1920 = 43.
        mainLayoutParams.width = adapter.screenWidth * 874 / 1080 ;
        mainLayoutParams.height = adapter.screenHeight * 100 / 1920 ;
        mainLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        mainLayout.setLayoutParams(mainLayoutParams);

        RelativeLayout.LayoutParams logoLayoutParams = (RelativeLayout.LayoutParams) frameImage.getLayoutParams();
        logoLayoutParams.width = adapter.screenWidth * 825 / 1080 ;
        logoLayoutParams.height = adapter.screenHeight * 65 / 1920 ;
        logoLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        frameImage.setLayoutParams(logoLayoutParams);

    }
}
