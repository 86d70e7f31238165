/*
 * Stores the color picked through GradientColor3Listener in Gradient_Activity's preferences with a
 * synchronous commit and paints gradientColor3 with it, keeping the swatch in step.
 */
package com.caldaro.boosting.Activity;

import com.caldaro.boosting.ColorCallback;
import com.caldaro.boosting.DocumentStrings;

class GradientColor3Callback extends ColorCallback {
    final GradientColor3Listener owner;

    GradientColor3Callback(GradientColor3Listener owner) {
        this.owner = owner;
    }

    @Override
    public void onColorPicked(int color) {
        owner.activity.prefsEditor.putInt(DocumentStrings.decode(""), color);
        owner.activity.prefsEditor.commit();
        owner.activity.prefsEditor.apply();
        owner.activity.gradientColor3.setBackgroundColor(color);
    }
}
