/*
 * Click handler on the selection screen that opens MainActivity and finishes Selection_Activity so
 * it is not left on the back stack.
 */
package com.caldaro.boosting.Activity;

import android.content.Intent;
import android.view.View;

class SelectionMainListener implements View.OnClickListener {

    final Selection_Activity activity;

    SelectionMainListener(Selection_Activity selection_activity) {
        this.activity = selection_activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

}
