/*
 * Receives a picked color and stores it in Edge_Main's preferences under a BitmapUtil key, logs
 * it, and paints color4Button. The activity is reached through the EdgeShareDialogListener that
 * created this callback.
 */
package com.caldaro.boosting.Activity;

import android.util.Log;

import com.caldaro.boosting.ColorCallback;
import com.caldaro.boosting.BitmapUtil;
import com.caldaro.boosting.RealPathUtil;

class  Color4PickerCallback extends ColorCallback {
        final EdgeShareDialogListener owner;
    @Override
    public void onColorPicked(int color) {
        owner.edgeMain.prefsEditor.putInt(BitmapUtil.decode(""), color);
        owner.edgeMain.prefsEditor.commit();
        owner.edgeMain.prefsEditor.apply();
        Log.e(RealPathUtil.decode(""), "" + color);
        owner.edgeMain.color4Button.setBackgroundColor(color);
    }
    Color4PickerCallback(EdgeShareDialogListener owner) {
        super();
        this.owner = owner;
    }
}
