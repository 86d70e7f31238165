/*
 * Saves the offset bar of Setting_Activity when the user lets go of it, reading the value straight
 * from the SeekBar, so nothing is tracked while dragging. Only commit is called, so the write is
 * synchronous.
 */
package com.caldaro.boosting.Activity;

import android.widget.SeekBar;

import com.caldaro.boosting.handler.RequestPermissionHandler;

class SettingOffsetSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Setting_Activity activity;

    SettingOffsetSeekListener(Setting_Activity setting_activity) {
        this.activity = setting_activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        activity.prefsEditor.putInt(RequestPermissionHandler.unscramble(""), seekBar.getProgress());
        activity.prefsEditor.commit();
    }
}
