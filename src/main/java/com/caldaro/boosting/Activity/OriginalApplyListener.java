/*
 * Starts StatusBar_Service when the apply button is tapped.
 */
package com.caldaro.boosting.Activity;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.caldaro.boosting.StatusBar_Service;

class OriginalApplyListener implements View.OnClickListener {
    final Original_Activity activity;

    OriginalApplyListener(Original_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.activity, StatusBar_Service.class);
        // On API 26 and above the service is started as a foreground service, which then has to
        // call startForeground within a few seconds; earlier versions use plain startService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.activity.startForegroundService(intent);
        } else {
            this.activity.startService(intent);
        }
    }
}
