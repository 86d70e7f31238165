/*
 * Starts My_WallService with the new-task flag when the received action equals the decoded action
 * string; any other action is ignored.
 */
package com.caldaro.boosting.Activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.caldaro.boosting.AppStrings;

public class StartMyActivityAtBootReceiver extends BroadcastReceiver
{


	@Override
	public void onReceive(Context context, Intent intent)
	{

			if (AppStrings.decode("").equals(intent.getAction()))
			{
				Intent i = new Intent(context, My_WallService.class);
				// The new-task flag is required because a receiver's context has no task of its
				// own.
				i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(i);
			}
		
		
	}
}
