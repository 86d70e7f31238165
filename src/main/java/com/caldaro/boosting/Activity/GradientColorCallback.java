/*
 * Receives the color from GradientColorDialogListener's picker, commits it to Gradient_Activity's
 * preferences under a DocumentStrings key, and paints gradientColor1 so it shows the saved value.
 */
package com.caldaro.boosting.Activity;

import com.caldaro.boosting.ColorCallback;
import com.caldaro.boosting.DocumentStrings;

class GradientColorCallback extends ColorCallback {
    final GradientColorDialogListener owner;

    GradientColorCallback(GradientColorDialogListener owner) {
        this.owner = owner;
    }

    @Override
    public void onColorPicked(int color) {
        owner.activity.prefsEditor.putInt(DocumentStrings.decode(""), color);
        owner.activity.prefsEditor.commit();
        owner.activity.prefsEditor.apply();
        owner.activity.gradientColor1.setBackgroundColor(color);
    }
}
