/*
 * Click handler on the settings screen that returns to Selection_Activity and finishes
 * Setting_Activity, removing it from the back stack.
 */
package com.caldaro.boosting.Activity;

import android.content.Intent;
import android.view.View;

class SettingSelectionListener implements View.OnClickListener {

    final Setting_Activity activity;

    SettingSelectionListener(Setting_Activity setting_activity) {
        this.activity = setting_activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, Selection_Activity.class));
        activity.finish();
    }
}
