/*
 * Back-button handler for Gradient_Activity that goes to Selection_Activity and finishes the
 * gradient screen.
 */
package com.caldaro.boosting.Activity;

import android.content.Intent;
import android.view.View;

class GradientBackListener implements View.OnClickListener {

    final Gradient_Activity activity;

    GradientBackListener(Gradient_Activity gradient_activity) {
        this.activity = gradient_activity;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the activity finishes so its window is not leaked. It may
        // never have been created, hence the null check.
        if (activity.dialog != null) {
            activity.dialog.dismiss();
        }
        activity.startActivity(new Intent(activity, Selection_Activity.class));
        activity.finish();
    }
}
