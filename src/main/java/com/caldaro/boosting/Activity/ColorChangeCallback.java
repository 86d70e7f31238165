package com.caldaro.boosting.Activity;

import android.util.Log;

import com.caldaro.boosting.AppStrings;
import com.caldaro.boosting.BitmapUtil;
import com.caldaro.boosting.ColorCallback;

class ColorChangeCallback extends ColorCallback
{
	final ColorPickerHost holder;


	@Override
	public void onColorPicked(int color)
	{
		holder.activity.prefsEditor.putInt(BitmapUtil.decode(""), color);
		holder.activity.prefsEditor.commit();
		holder.activity.prefsEditor.apply();
		Log.e(AppStrings.decode(""), "" + color);
		holder.activity.colorPreview.setBackgroundColor(color);
	}



	ColorChangeCallback(final ColorPickerHost host)
	{
		super();
		holder = host;
	}
}
