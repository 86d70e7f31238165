/*
 * Takes the color from GradientColor4Listener's picker, commits it to Gradient_Activity's
 * preferences under a RequestPermissionHandler key, and paints gradientColor4 so the swatch shows
 * what was stored.
 */
package com.caldaro.boosting.Activity;

import com.caldaro.boosting.ColorCallback;
import com.caldaro.boosting.handler.RequestPermissionHandler;

class GradientColor4Callback extends ColorCallback {
    final GradientColor4Listener owner;

    GradientColor4Callback(GradientColor4Listener owner) {
        this.owner = owner;
    }

    @Override
    public void onColorPicked(int color) {
        owner.activity.prefsEditor.putInt(RequestPermissionHandler.unscramble(""), color);
        owner.activity.prefsEditor.commit();
        owner.activity.prefsEditor.apply();
        owner.activity.gradientColor4.setBackgroundColor(color);
    }
}
