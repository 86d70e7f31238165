/*
 * Keeps the latest seek bar value in memory while the user drags and writes it to the shared
 * settings editor only when the touch ends, so each drag is persisted once.
 */
package com.caldaro.boosting.Activity;

import android.widget.SeekBar;

import com.caldaro.boosting.BitmapSaver;

class BgAlphaSeekListener implements SeekBar.OnSeekBarChangeListener
{
	final BG_Image_Settings settings;
	/**
	 * Stays 0 until a change is reported, so a touch released without one stores 0.
	 */
	int progress;

	@Override
	public void onStopTrackingTouch(SeekBar seekBar)
	{
		settings.prefsEditor
			.putInt(BitmapSaver.decode(""), progress);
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



	BgAlphaSeekListener(BG_Image_Settings imageSettings)
	{
		settings = imageSettings;
		progress = 0;
	}
}
