/*
 * Opens a color picker on the clicked view with brightness, alpha, indicator and value enabled,
 * always starting at red rather than the saved color. OK and cancel titles come from
 * RequestPermissionHandler.unscramble. The result goes to FrameColor1Callback, which reaches
 * Gradient_Activity through this listener.
 */
package com.caldaro.boosting.Activity;

import android.graphics.Color;
import android.view.View;

import com.caldaro.boosting.ColorPickerBuilder;
import com.caldaro.boosting.handler.RequestPermissionHandler;

class FrameColor1Listener implements View.OnClickListener {
    final Gradient_Activity activity;

    FrameColor1Listener(Gradient_Activity activity) {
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
                .show(view, new FrameColor1Callback(this));
    }
}
