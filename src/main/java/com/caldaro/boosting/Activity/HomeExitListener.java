/*
 * On click, launches an intent built from a decoded action and category with clear-top and
 * new-task flags, then finishes the exit screen so it leaves the back stack.
 */
package com.caldaro.boosting.Activity;

import android.content.Intent;
import android.view.View;

import com.caldaro.boosting.BitmapUtil;

class HomeExitListener implements View.OnClickListener
{
	final Exit_Screen screen;

	@Override
	public void onClick(View view)
	{

		Intent startMain = new Intent(BitmapUtil.decode(""));
		startMain.addCategory(BitmapUtil.decode(""));
		startMain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		screen.startActivity(startMain);
		screen.finish();

	}



	HomeExitListener(Exit_Screen exitScreen)
	{
		screen = exitScreen;
	}
}
