/*
 * Click handler for the second gradient color button. It shows a color picker that starts at red,
 * with brightness and alpha sliders, an indicator and the value, and passes the result to
 * ColorPickCallback.
 */
package com.caldaro.boosting.Activity;

import android.graphics.Color;
import android.view.View;

import com.caldaro.boosting.BitmapSaver;
import com.caldaro.boosting.ColorPickerBuilder;

class GradientColor2Listener implements View.OnClickListener {

    final Gradient_Activity activity;

    GradientColor2Listener(Gradient_Activity gradient_activity) {
        this.activity= gradient_activity;
    }

    @Override
    public void onClick(View view) {
        // ColorPickCallback receives this listener and reaches Gradient_Activity through its
        // activity field to save the color and repaint gradientColor2.
        new ColorPickerBuilder(activity)
                .initialColor(Color.RED)
                .enableBrightness(true)
                .enableAlpha(true)
                .okTitle(BitmapSaver.decode(""))
                .cancelTitle(BitmapSaver.decode(""))
                .showIndicator(true)
                .showValue(true)
                .build()
                .show(view, new ColorPickCallback(this));
    }

}
