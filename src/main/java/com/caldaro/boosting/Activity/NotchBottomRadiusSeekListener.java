/*
 * Saves the notch's bottom radius from Notch_Settings: each change updates the progress field, and
 * only when the finger lifts is the last value written and committed through the activity's
 * editor, so a drag causes one write.
 */
package com.caldaro.boosting.Activity;

import android.widget.SeekBar;

import com.caldaro.boosting.handler.RequestPermissionHandler;

class  NotchBottomRadiusSeekListener implements SeekBar.OnSeekBarChangeListener {
           /**
            * Last value the bar reported; starts at 0.
            */
           int progress;
        final Notch_Settings settings;

        NotchBottomRadiusSeekListener(Notch_Settings notchSettings) {
            super();
            progress = 0;
            settings = notchSettings;
        }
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
}
