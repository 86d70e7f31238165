/*
 * Apply handler for Gradient_Activity: it commits the int 2 under a SettingsStrings key, then
 * starts StatusBar_Service, through startForegroundService from API 26 and startService below
 * that.
 */
package com.caldaro.boosting.Activity;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.caldaro.boosting.SettingsStrings;
import com.caldaro.boosting.StatusBar_Service;

class GradientApplyListener implements View.OnClickListener {
    final Gradient_Activity activity;
    @Override
    public void onClick(View view) {
        // Written and committed before the service is started, so the value is already stored when
        // the service starts.
        this.activity.prefsEditor.putInt(SettingsStrings.decode(""), 2);
        this.activity.prefsEditor.commit();
        this.activity.prefsEditor.apply();
        Intent intent2 = new Intent(this.activity, StatusBar_Service.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.activity.startForegroundService(intent2);
        } else {
            this.activity.startService(intent2);
        }
    }

    GradientApplyListener(Gradient_Activity activity) {
        this.activity = activity;
    }
}
