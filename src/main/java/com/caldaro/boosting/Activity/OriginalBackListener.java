/*
 * Sends the back image's tap to Original_Activity.onBackPressed, so it and the back key both open
 * Selection_Activity.
 */
package com.caldaro.boosting.Activity;

import android.view.View;

class OriginalBackListener implements View.OnClickListener {
    final Original_Activity activity;

    OriginalBackListener(Original_Activity original_activity) {
        this.activity = original_activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
