package com.caldaro.boosting.Activity;

import android.graphics.Color;
import android.view.View;

import com.caldaro.boosting.ColorPickerBuilder;
import com.caldaro.boosting.handler.RequestPermissionHandler;

class ColorOneClickListener implements View.OnClickListener {
    final Gradient_Activity activity;

    ColorOneClickListener(Gradient_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        new ColorPickerBuilder(activity)
                .initialColor(Color.RED)
                .enableBrightness(true)
                .enableAlpha(true)
                .okTitle(RequestPermissionHandler.unscramble(""))
                .cancelTitle(RequestPermissionHandler.unscramble(""))
                .showIndicator(true)
                .showValue(true)
                .build()
                .show(view, new ColorOneCallback(this));
    }
}
