/*
 * Stores the color picked via FrameColor1Listener in Gradient_Activity's preferences with a
 * synchronous commit and paints frameColor with it so the swatch shows the saved value.
 */
package com.caldaro.boosting.Activity;

import com.caldaro.boosting.ColorCallback;
import com.caldaro.boosting.handler.RequestPermissionHandler;

class FrameColor1Callback extends ColorCallback {
    final FrameColor1Listener owner;

    FrameColor1Callback(FrameColor1Listener owner) {
        this.owner = owner;
    }

    @Override
    public void onColorPicked(int color) {
        owner.activity.prefsEditor.putInt(RequestPermissionHandler.unscramble(""), color);
        owner.activity.prefsEditor.commit();
        owner.activity.prefsEditor.apply();
        owner.activity.frameColor.setBackgroundColor(color);
    }
}
