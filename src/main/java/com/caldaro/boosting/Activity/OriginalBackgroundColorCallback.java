/*
 * Receives the colour picked for Original_Activity's preview button: it stores the ARGB int
 * through the activity's editor, logs it, and paints colorPreview with it so the button shows the
 * choice at once.
 */
package com.caldaro.boosting.Activity;

import android.util.Log;

import com.caldaro.boosting.AppStrings;
import com.caldaro.boosting.BitmapUtil;
import com.caldaro.boosting.ColorCallback;

class OriginalBackgroundColorCallback extends ColorCallback
{
	final OriginalBackgroundColorListener holder;


	@Override
	public void onColorPicked(int color)
	{
		holder.activity.prefsEditor.putInt(BitmapUtil.decode(""), color);
		holder.activity.prefsEditor.commit();
		holder.activity.prefsEditor.apply();
		Log.e(AppStrings.decode(""), "" + color);
		holder.activity.colorPreview.setBackgroundColor(color);
	}



	OriginalBackgroundColorCallback(final OriginalBackgroundColorListener host)
	{
		super();
		holder = host;
	}
}
