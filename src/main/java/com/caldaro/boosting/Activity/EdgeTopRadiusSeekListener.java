/*
 * Tracks the latest progress while dragging and commits it to Edge_Main's preferences under a
 * BitmapUtil key on release, giving one write per drag instead of one per step.
 */
package com.caldaro.boosting.Activity;

import android.widget.SeekBar;

import com.caldaro.boosting.BitmapUtil;

class  EdgeTopRadiusSeekListener implements SeekBar.OnSeekBarChangeListener {
    int progress;
    final Edge_Main edgeMain;
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        this.progress = progress;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        edgeMain.prefsEditor.putInt(BitmapUtil.decode(""), progress);
        edgeMain.prefsEditor.commit();
        edgeMain.prefsEditor.apply();
    }

    EdgeTopRadiusSeekListener(Edge_Main edgeMain) {
        super();
        // Starts at 0, so a release before any change event saves 0; a programmatic setProgress
        // updates this value without saving.
        this.progress = 0;
        this.edgeMain = edgeMain;
    }
}
