/*
 * On click, MainActivity first runs prepareLaunch. It then opens Selection_Activity and finishes
 * MainActivity, removing it from the back stack.
 */
package com.caldaro.boosting.Activity;

import android.content.Intent;
import android.view.View;

class SelectionNavClickListener implements View.OnClickListener {

    final MainActivity activity;

    SelectionNavClickListener(MainActivity activity)
    {
        this . activity = activity;
    }
    // Handle user clicking the selection button
    @Override
    public void onClick(View v) {

        activity.prepareLaunch();
        activity . startActivity (new Intent(activity, Selection_Activity.class));
        // Finish this activity
        activity . finish();
    }
}
