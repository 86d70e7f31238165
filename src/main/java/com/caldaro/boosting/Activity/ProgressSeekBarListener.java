package com.caldaro.boosting.Activity;

import android.widget.SeekBar;

import com.caldaro.boosting.AppStrings;

class ProgressSeekBarListener implements SeekBar.OnSeekBarChangeListener
{
    int progress;
    final BG_Image_Settings settingsActivity;
    
    ProgressSeekBarListener(BG_Image_Settings settings)
    {
        this . settingsActivity = settings;
        this . progress = 0;
    }

    // Notification that the progress level has changed.

    @Override
    public void onProgressChanged(SeekBar seekBar, int progressValue, boolean fromUser) {
        progress = progressValue;
    }

    // Notification that the user has started a touch gesture.

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    // Notification that the user has stopped a touch gesture; the last progress is saved.

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        settingsActivity.prefsEditor.putInt(AppStrings.decode(""), progress);
        settingsActivity.prefsEditor.commit();
        settingsActivity.prefsEditor.apply();
    }
    
}
