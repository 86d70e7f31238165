/*
 * On a click, starts Selection_Activity from the held Deafult_Image_Activity and finishes that
 * activity so it is not left behind the new screen.
 */
package com.caldaro.boosting.Activity;

import android.content.Intent;
import android.view.View;

class  ImageActivityLauncher implements View.OnClickListener {
        final Deafult_Image_Activity activity;
    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, Selection_Activity.class));
        activity.finish();
    }
    ImageActivityLauncher(Deafult_Image_Activity imageActivity) {
        super();
        activity = imageActivity;
    }
}
