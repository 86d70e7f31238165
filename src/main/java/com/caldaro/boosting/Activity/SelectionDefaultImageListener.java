/*
 * Opens Deafult_Image_Activity from the selection screen and finishes Selection_Activity, so this
 * instance does not stay beneath the new screen.
 */
package com.caldaro.boosting.Activity;

import android.content.Intent;
import android.view.View;

class SelectionDefaultImageListener implements View.OnClickListener {

    final Selection_Activity activity;

    SelectionDefaultImageListener(Selection_Activity selection_activity) {
        this.activity = selection_activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, Deafult_Image_Activity.class));
        activity.finish();
    }
}
