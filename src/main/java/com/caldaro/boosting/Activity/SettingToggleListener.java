/*
 * Flips Setting_Activity's belowNotch on each tap, shows the toggle image that matches the new
 * value, and commits that value through the activity's editor, so the stored flag and the image
 * stay in step.
 */
package com.caldaro.boosting.Activity;

import android.view.View;

import com.caldaro.boosting.AppStrings;
import com.caldaro.boosting.R;

class SettingToggleListener implements View.OnClickListener {
    final Setting_Activity activity;

    SettingToggleListener(Setting_Activity setting_activity) {
        this.activity = setting_activity;
    }

    @Override
    public void onClick(View view) {
        activity.belowNotch = !activity.belowNotch;
        activity.notchToggle.setImageResource(activity.belowNotch ? R.drawable.toggel_on : R.drawable.toggel_off);
        activity.prefsEditor.putBoolean(AppStrings.decode(""), activity.belowNotch);
        activity.prefsEditor.commit();
    }
}
