package com.caldaro.boosting.Activity;

import android.graphics.Color;
import android.view.View;

import com.caldaro.boosting.AppStrings;
import com.caldaro.boosting.ColorPickerBuilder;

class ColorPickerClickListener implements View.OnClickListener
{
	final Original_Activity activity;

	@Override
	public void onClick(View view)
	{
			new ColorPickerBuilder(activity)
				.setInitialColor(Color.RED)
				.enableBrightness(true)
				.enableAlpha(true)
				.setOkTitle(AppStrings.decode(""))
				.setCancelTitle(AppStrings.decode(""))
				.showIndicator(true)
				.showValue(true)
				.build().show(view, new ColorPickedListener(this));
	}



	ColorPickerClickListener(Original_Activity originalActivity)
	{
		activity = originalActivity;
	}
}
