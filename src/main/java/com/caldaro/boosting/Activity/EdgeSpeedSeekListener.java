/*
 * Records the bar's value on each change and commits it to Edge_Main's preferences under an
 * AppStrings key once the user lifts the finger, so one drag makes one write.
 */
package com.caldaro.boosting.Activity;

import android.widget.SeekBar;

import com.caldaro.boosting.AppStrings;

 class  EdgeSpeedSeekListener implements SeekBar.OnSeekBarChangeListener {
    int progress;
    final Edge_Main edgeMain;

    EdgeSpeedSeekListener(Edge_Main edgeMain) {
        super();
        // Starts at 0, so a release with no change event saves 0; programmatic setProgress changes
        // this value but is not saved until a release.
        this.progress = 0;
        this.edgeMain = edgeMain;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekbar) {
        this.edgeMain.prefsEditor.putInt(AppStrings.decode(""), this.progress);
        this.edgeMain.prefsEditor.commit();
        this.edgeMain.prefsEditor.apply();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        this.progress = progress;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }
}
