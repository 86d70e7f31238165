/*
 * Keeps the latest value while the seek bar moves and commits it to Edge_Main's preferences under
 * a DocumentStrings key only when the touch ends.
 */
package com.caldaro.boosting.Activity;

import android.widget.SeekBar;

import com.caldaro.boosting.DocumentStrings;

class EdgeSizeSeekListener implements SeekBar.OnSeekBarChangeListener
{
	final Edge_Main edgeMain;
	int progress;

	@Override
	public void onStopTrackingTouch(SeekBar seekBar)
	{
		edgeMain.prefsEditor.putInt(DocumentStrings.decode(""), progress);
		edgeMain.prefsEditor.commit();
		edgeMain.prefsEditor.apply();

	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int value, boolean fromUser)
	{
		progress = value;
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar)
	{
	}

	EdgeSizeSeekListener(Edge_Main main)
	{
		this.edgeMain = main;
		// Starts at 0, so releasing without any change event stores 0; programmatic setProgress
		// calls update it without writing.
		progress = 0;
	}
}
