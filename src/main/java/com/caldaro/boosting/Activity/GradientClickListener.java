/*
 * Opens a color picker for Gradient_Activity when the attached view is clicked, starting at red
 * with brightness, alpha, indicator and value display enabled. Button titles come from AppStrings
 * and RequestPermissionHandler, and the result is handed to a GradientDialogCallback built around
 * this listener.
 */
package com.caldaro.boosting.Activity;

import android.graphics.Color;
import android.view.View;

import com.caldaro.boosting.AppStrings;
import com.caldaro.boosting.ColorPickerBuilder;
import com.caldaro.boosting.handler.RequestPermissionHandler;

class GradientClickListener implements View.OnClickListener
{
    final Gradient_Activity activity;
    
    GradientClickListener(Gradient_Activity activity)
    {
        this . activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        new ColorPickerBuilder(this.activity)
                .initialColor(Color.RED)
                .enableBrightness(true)
                .enableAlpha(true)
                .okTitle(AppStrings.decode(""))
                .cancelTitle(RequestPermissionHandler.unscramble(""))
                .showIndicator(true)
                .showValue(true)
                .build()
                .show(v, new GradientDialogCallback(this));
    }
}
