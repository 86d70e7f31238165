/*
 * Moves from Selection_Activity to Gradient_Activity on tap; the selection screen is finished
 * rather than kept beneath the new one.
 */
package com.caldaro.boosting.Activity;

import android.content.Intent;
import android.view.View;

class SelectionGradientListener implements View.OnClickListener {

    final Selection_Activity activity;

    SelectionGradientListener(Selection_Activity selection_activity) {
        this.activity = selection_activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, Gradient_Activity.class));
        activity.finish();
    }
}
