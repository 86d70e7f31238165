/*
 * Opens a color picker on the clicked view with brightness, alpha, indicator and value enabled,
 * always starting at red. OK and cancel titles come from AppStrings. The chosen color goes to
 * GradientColor4Callback, which stores it and paints gradientColor4.
 */
package com.caldaro.boosting.Activity;

import android.graphics.Color;
import android.view.View;

import com.caldaro.boosting.ColorPickerBuilder;
import com.caldaro.boosting.AppStrings;

class GradientColor4Listener implements View.OnClickListener {
    final Gradient_Activity activity;

    GradientColor4Listener(Gradient_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        new ColorPickerBuilder(activity)
                .initialColor(Color.RED)
                .enableBrightness(true)
                .enableAlpha(true)
                .okTitle(AppStrings.decode(""))
                .cancelTitle(AppStrings.decode(""))
                .showIndicator(true)
                .showValue(true)
                .build()
                .show(view, new GradientColor4Callback(this));
    }
}
