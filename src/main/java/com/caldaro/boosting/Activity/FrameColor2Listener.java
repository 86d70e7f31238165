/*
 * Click handler for the second frame color button. It opens a color picker that starts at red and
 * shows brightness and alpha controls, an indicator and the numeric value. The chosen color is
 * passed to FrameColorCallback.
 */
package com.caldaro.boosting.Activity;

import android.graphics.Color;
import android.view.View;

import com.caldaro.boosting.BitmapSaver;
import com.caldaro.boosting.ColorPickerBuilder;
import com.caldaro.boosting.handler.RequestPermissionHandler;

class FrameColor2Listener implements View.OnClickListener {

    final Gradient_Activity activity;

    FrameColor2Listener(Gradient_Activity gradient_activity) {
        this.activity = gradient_activity;
    }

    @Override
    public void onClick(View v) {
        // The picker is anchored to the clicked view. The callback gets this listener so it can
        // reach the activity through its activity field. Both button titles come from decoded
        // strings.
        new ColorPickerBuilder(activity)
                .initialColor(Color.RED)
                .enableBrightness(true)
                .enableAlpha(true)
                .okTitle(RequestPermissionHandler.unscramble(""))
                .cancelTitle(BitmapSaver.decode(""))
                .showIndicator(true)
                .showValue(true)
                .build()
                .show(v, new FrameColorCallback(this));
    }

}
