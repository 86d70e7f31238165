/*
 * Stores the color picked through EdgeClickListener's picker in its activity's preferences with a
 * synchronous commit and paints color1Button with it, keeping the button in step with the saved
 * value.
 */
package com.caldaro.boosting.Activity;

import com.caldaro.boosting.ColorCallback;
import com.caldaro.boosting.AppStrings;

class EdgeDialogCallback extends ColorCallback {
    final EdgeClickListener owner;

    EdgeDialogCallback(EdgeClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onColorPicked(int color) {
        owner.activity.prefsEditor.putInt(AppStrings.decode(""), color);
        owner.activity.prefsEditor.commit();
        owner.activity.prefsEditor.apply();
        owner.activity.color1Button.setBackgroundColor(color);
    }
}
