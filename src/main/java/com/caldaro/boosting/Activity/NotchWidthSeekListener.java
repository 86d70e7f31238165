/*
 * Records the notch width from the Notch_Settings width bar; the value last seen by
 * onProgressChanged is written and committed once the user lets go, in onStopTrackingTouch.
 */
package com.caldaro.boosting.Activity;

import android.widget.SeekBar;

import com.caldaro.boosting.BitmapSaver;

class NotchWidthSeekListener implements SeekBar.OnSeekBarChangeListener
{
	final Notch_Settings settings;
	/**
	 * 0 until the bar reports a value.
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



	NotchWidthSeekListener(Notch_Settings notchSettings)
	{
		settings = notchSettings;
		progress = 0;
	}
}
