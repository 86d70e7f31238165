/*
 * On click, creates a fresh untitled dialog with a transparent background, sizes its frame area to
 * the screen, and shows the activity's frame list in a vertical RecyclerView. The new dialog is
 * kept in the activity's frameDialog field, replacing whatever that field held.
 */
package com.caldaro.boosting.Activity;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldaro.boosting.R;
import com.caldaro.boosting.gallery.OriginalAdapter;

class FrameDialogShower implements View.OnClickListener
{
	final Original_Activity activity;

	@Override
	public void onClick(View v)
	{
		activity.frameDialog = new Dialog(activity);
		activity.frameDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		activity.frameDialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
		activity.frameDialog.setContentView(R.layout.dialog_frame);
	
		RecyclerView rcvFrame = activity.frameDialog.findViewById(R.id.rcv_frame);
		RelativeLayout relativeFrame = activity.frameDialog.findViewById(R.id.relative_frame);
		RelativeLayout.LayoutParams dialogFrameParams = (RelativeLayout.LayoutParams)
				relativeFrame.getLayoutParams();
		// Sizes come from a 1080x1920 reference layout; for example, on a 1440x2560 screen this
		// gives 1440*874/1080 = 1165 by 2560*1054/1920 = 1405, with the division truncating.
		dialogFrameParams.width = (activity.screenWidth * 874) / 1080;
		dialogFrameParams.height = (activity.screenHeight * 1054) / 1920;
		relativeFrame.setLayoutParams(dialogFrameParams);
	
		// Items come straight from the activity's frameList, so that list must be filled before
		// the click.
		OriginalAdapter alphaAdapter = new OriginalAdapter(activity, activity.frameList);
		rcvFrame.setAdapter(alphaAdapter);
	
		LinearLayoutManager alphaManager = new LinearLayoutManager(activity);
		rcvFrame.setLayoutManager(alphaManager);
	
		activity.frameDialog.show();


	}

	FrameDialogShower(Original_Activity originalActivity)
	{
		super()
;		activity = originalActivity;
	}
}
