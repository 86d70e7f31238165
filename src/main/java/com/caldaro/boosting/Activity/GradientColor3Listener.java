/*
 * Opens a color picker on the clicked view, starting at red regardless of the saved color, with
 * brightness, alpha, indicator and value shown. OK and cancel titles come from DocumentStrings.
 * The pick goes to GradientColor3Callback, which updates gradientColor3.
 */
package com.caldaro.boosting.Activity;

import android.graphics.Color;
import android.view.View;

import com.caldaro.boosting.ColorPickerBuilder;
import com.caldaro.boosting.DocumentStrings;

class GradientColor3Listener implements View.OnClickListener {
    final Gradient_Activity activity;

    GradientColor3Listener(Gradient_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        new ColorPickerBuilder(activity)
                .initialColor(Color.RED)
                .enableBrightness(true)
                .enableAlpha(true)
                .okTitle(DocumentStrings.decode(""))
                .cancelTitle(DocumentStrings.decode(""))
                .showIndicator(true)
                .showValue(true)
                .build()
                .show(view, new GradientColor3Callback(this));
    }
}
