/*
 * Starts Original_Activity when its button is tapped and closes Selection_Activity;
 * Original_Activity's back key later opens a fresh selection screen.
 */
package com.caldaro.boosting.Activity;

import android.content.Intent;
import android.view.View;

class SelectionOriginalListener implements View.OnClickListener {

    final Selection_Activity activity;

    SelectionOriginalListener(Selection_Activity selection_activity) {
        this.activity = selection_activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, Original_Activity.class));
        activity.finish();
    }
}
