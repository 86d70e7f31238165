/*
 * Opens a color picker when the attached view is clicked, starting at red, with brightness and
 * alpha controls plus an indicator and value display. The picked result goes to an
 * EdgeDialogCallback that gets this listener and so can reach the Edge_Main held here.
 */
package com.caldaro.boosting.Activity;

import android.graphics.Color;
import android.view.View;

import com.caldaro.boosting.BitmapUtil;
import com.caldaro.boosting.ColorPickerBuilder;
import com.caldaro.boosting.handler.RequestPermissionHandler;

class EdgeClickListener implements View.OnClickListener
{
    /**
     * Context the picker is built with, and the activity the callback reaches through this
     * listener.
     */
    final Edge_Main activity;
    
    EdgeClickListener(Edge_Main main)
    {
        this . activity = main;
    }
    
    @Override
    public void onClick(View v) {
    
        // show the color picker
        new ColorPickerBuilder(this.activity)
                .initialColor(Color.RED)
                .enableBrightness(true)
                .enableAlpha(true)
                .okTitle(RequestPermissionHandler.unscramble(""))
                .cancelTitle(BitmapUtil.decode(""))
                .showIndicator(true)
                .showValue(true)
                .build()
                .show(v, new EdgeDialogCallback(this));


    }
}
