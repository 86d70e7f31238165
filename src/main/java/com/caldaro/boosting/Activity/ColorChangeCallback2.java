package com.caldaro.boosting.Activity;

import android.util.Log;

import com.caldaro.boosting.ColorCallback;
import com.caldaro.boosting.BitmapUtil;

class ColorChangeCallback2  extends ColorCallback {
        final ColorPickerClickListener owner;
    @Override
    public void onColorPicked(int color) {
        owner.activity.prefsEditor.putInt(BitmapUtil.decode(""), color);
        owner.activity.prefsEditor.commit();
        owner.activity.prefsEditor.apply();
        Log.e(BitmapUtil.decode(""), "" + color);
        owner.activity.colorButton.setBackgroundColor(color);
    }
    ColorChangeCallback2(ColorPickerClickListener owner) {
        super();
        this.owner =owner;
    }
}
