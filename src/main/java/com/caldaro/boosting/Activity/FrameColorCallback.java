/*
 * Receives the color from FrameColor2Listener's picker, commits it to that activity's preferences
 * under a DocumentStrings key, and paints frameColor2 so the swatch matches.
 */
package com.caldaro.boosting.Activity;

import com.caldaro.boosting.ColorCallback;
import com.caldaro.boosting.DocumentStrings;

class FrameColorCallback extends ColorCallback {
    final FrameColor2Listener owner;

    FrameColorCallback(FrameColor2Listener owner) {
        this.owner = owner;
    }

    @Override
    public void onColorPicked(int color) {
        owner.activity.prefsEditor.putInt(DocumentStrings.decode(""), color);
        owner.activity.prefsEditor.commit();
        owner.activity.prefsEditor.apply();
        owner.activity.frameColor2.setBackgroundColor(color);
    }
}
