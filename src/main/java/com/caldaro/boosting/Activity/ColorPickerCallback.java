package com.caldaro.boosting.Activity;

import android.util.Log;

import com.caldaro.boosting.ColorCallback;
import com.caldaro.boosting.handler.RequestPermissionHandler;

class ColorPickerCallback extends ColorCallback {
    final Color2ClickListener parent;

    @Override
    public void onColorPicked(int i) {
        this.parent.edgeMain.prefsEditor.putInt(RequestPermissionHandler.decode(""), i);
        this.parent.edgeMain.prefsEditor.commit();
        this.parent.edgeMain.prefsEditor.apply();
        Log.e(RequestPermissionHandler.decode(""), "" + i);
        this.parent.edgeMain.color2Button.setBackgroundColor(i);
    }

    ColorPickerCallback(Color2ClickListener edgeColorClickListener) {
        this.parent = edgeColorClickListener;
    }
}
