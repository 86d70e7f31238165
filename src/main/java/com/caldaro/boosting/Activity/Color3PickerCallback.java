/*
 * Stores the color picked via Color3ClickListener in Edge_Main's preferences with a synchronous
 * commit and paints color3Button with it, so the button matches what was saved.
 */
package com.caldaro.boosting.Activity;

import com.caldaro.boosting.ColorCallback;
import com.caldaro.boosting.SettingsStrings;

class Color3PickerCallback extends ColorCallback {
    final Color3ClickListener owner;

    Color3PickerCallback(Color3ClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onColorPicked(int color) {
        owner.edgeMain.prefsEditor.putInt(SettingsStrings.decode(""), color);
        owner.edgeMain.prefsEditor.commit();
        owner.edgeMain.prefsEditor.apply();
        owner.edgeMain.color3Button.setBackgroundColor(color);
    }
}
