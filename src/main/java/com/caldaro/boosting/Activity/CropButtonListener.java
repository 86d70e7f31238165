/*
 * On click, hides the crop controls, shows the main image again, and replaces the activity's
 * current bitmap with the crop view's result before displaying it.
 */
package com.caldaro.boosting.Activity;

import android.view.View;

class CropButtonListener implements View.OnClickListener
{
	final Picture_Actiivty activity;

	@Override
	public void onClick(View view)
	{
		activity.cropLayout.setVisibility(View.GONE);
		activity.cancelButton.setVisibility(View.GONE);
		activity.cropButton.setVisibility(View.GONE);
		activity.mainImage.setVisibility(View.VISIBLE);
		activity.currentBitmap = activity.cropView.crop();
		activity.mainImage.setImageBitmap(activity.currentBitmap);

	}



	CropButtonListener(Picture_Actiivty pictureActivity)
	{
		activity = pictureActivity;
	}
}
