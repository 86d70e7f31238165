/*
 * Handles the color chosen for the second gradient button: it saves the color in the activity's
 * preferences, logs it, and paints that button with it.
 */
package com.caldaro.boosting.Activity;

import android.util.Log;

import com.caldaro.boosting.AppStrings;
import com.caldaro.boosting.BitmapUtil;
import com.caldaro.boosting.ColorCallback;

class ColorPickCallback extends ColorCallback {

    final GradientColor2Listener owner;

    ColorPickCallback(GradientColor2Listener gradientColor2Listener) {
        this.owner = gradientColor2Listener;
    }

    @Override
    public void onColorPicked(int color) {
        // The shared editor on the owning activity is used, so any other pending edits on it are
        // written by this commit as well.
        owner.activity.prefsEditor.putInt(AppStrings.decode(""), color);
        owner.activity.prefsEditor.commit();
        owner.activity.prefsEditor.apply();

        Log.e(BitmapUtil.decode(""), ""+color);


        owner.activity.gradientColor2.setBackgroundColor(color);
    }
}
