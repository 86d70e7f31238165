/*
 * Keeps the notch height chosen in Notch_Settings: onProgressChanged holds the latest value in
 * progress, and onStopTrackingTouch writes it through the activity's editor, so only the value at
 * release is stored.
 */
package com.caldaro.boosting.Activity;

import android.widget.SeekBar;

import com.caldaro.boosting.handler.RequestPermissionHandler;

 class NotchHeightSeekListener implements SeekBar.OnSeekBarChangeListener {
     /**
      * Holds 0 until the bar first reports a change.
      */
     int progress;
    final Notch_Settings settings;
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        this.progress = progress;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        settings.prefsEditor.putInt(RequestPermissionHandler.unscramble(""), progress);
        settings.prefsEditor.commit();
        settings.prefsEditor.apply();
    }

    NotchHeightSeekListener(Notch_Settings settings) {
        super();
        this.progress = 0;
        this.settings = settings;
    }
}
