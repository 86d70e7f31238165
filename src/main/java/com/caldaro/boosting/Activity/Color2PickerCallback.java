/*
 * Handles the color chosen from Color2ClickListener's picker: the int is stored and committed in
 * Edge_Main's preferences, logged, and painted onto color2Button so the button shows the saved
 * value.
 */
package com.caldaro.boosting.Activity;

import android.util.Log;

import com.caldaro.boosting.ColorCallback;
import com.caldaro.boosting.handler.RequestPermissionHandler;

class Color2PickerCallback extends ColorCallback {
    final Color2ClickListener parent;

    @Override
    public void onColorPicked(int i) {
        this.parent.edgeMain.prefsEditor.putInt(RequestPermissionHandler.decode(""), i);
        this.parent.edgeMain.prefsEditor.commit();
        this.parent.edgeMain.prefsEditor.apply();
        Log.e(RequestPermissionHandler.decode(""), "" + i);
        this.parent.edgeMain.color2Button.setBackgroundColor(i);
    }

    Color2PickerCallback(Color2ClickListener edgeColorClickListener) {
        this.parent = edgeColorClickListener;
    }
}
