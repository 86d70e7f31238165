/*
 * Apply handler for Deafult_Image_Activity that only starts StatusBar_Service. The chosen image
 * was already committed by selectImage, so nothing is written here. From API 26 it uses
 * startForegroundService, otherwise startService.
 */
package com.caldaro.boosting.Activity;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.caldaro.boosting.StatusBar_Service;

class DefaultImageApplyListener implements View.OnClickListener
{
    final Deafult_Image_Activity activity;
    
    DefaultImageApplyListener(Deafult_Image_Activity activity)
    {
        this . activity = activity;
    }
    
    @Override
    public void onClick(View arg0) {
        Intent i = new Intent(this.activity, StatusBar_Service.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            this.activity.startForegroundService(i);
        } else {
            this.activity.startService(i);
        }
    }
}
