/*
 * Stores the color picked through GradientClickListener in Gradient_Activity's preferences with a
 * synchronous commit and paints frameBackground with it, so the preview follows the saved value.
 */
package com.caldaro.boosting.Activity;

import com.caldaro.boosting.ColorCallback;
import com.caldaro.boosting.DocumentStrings;

class GradientDialogCallback extends ColorCallback {
    final GradientClickListener owner;

    GradientDialogCallback(GradientClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onColorPicked(int color) {
        owner.activity.prefsEditor.putInt(DocumentStrings.decode(""), color);
        owner.activity.prefsEditor.commit();
        owner.activity.prefsEditor.apply();
        owner.activity.frameBackground.setBackgroundColor(color);
    }
}
