/*
 * Keeps the latest seek bar value while the user drags and saves it to the settings editor under
 * its key only when the touch ends, so each drag writes once.
 */
package com.caldaro.boosting.Activity;

import android.widget.SeekBar;

import com.caldaro.boosting.AppStrings;

class BgBlurSeekListener implements SeekBar.OnSeekBarChangeListener
{
	final BG_Image_Settings settings;
	/**
	 * Starts at 0, so releasing the bar before any reported change stores 0.
	 */
	int progress;

	@Override
	public void onStopTrackingTouch(SeekBar seekBar)
	{
		settings.prefsEditor
			.putInt(AppStrings.decode(""), progress);
		settings.prefsEditor.commit();
		settings.prefsEditor.apply();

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



	BgBlurSeekListener(BG_Image_Settings imageSettings)
	{
		settings = imageSettings;
		progress = 0;
	}
}
