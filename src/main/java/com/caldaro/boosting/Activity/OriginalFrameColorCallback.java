/*
 * Applies a frame colour picked in Original_Activity: the int is saved and committed through the
 * activity's editor, written to the log, and set as colorButton's background so the button shows
 * it right away.
 */
package com.caldaro.boosting.Activity;

import android.util.Log;

import com.caldaro.boosting.ColorCallback;
import com.caldaro.boosting.BitmapUtil;

class OriginalFrameColorCallback  extends ColorCallback {
        final OriginalFrameColorListener owner;
    @Override
    public void onColorPicked(int color) {
        owner.activity.prefsEditor.putInt(BitmapUtil.decode(""), color);
        owner.activity.prefsEditor.commit();
        owner.activity.prefsEditor.apply();
        Log.e(BitmapUtil.decode(""), "" + color);
        owner.activity.colorButton.setBackgroundColor(color);
    }
    OriginalFrameColorCallback(OriginalFrameColorListener owner) {
        super();
        this.owner =owner;
    }
}
