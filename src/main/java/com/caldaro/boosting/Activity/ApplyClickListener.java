/*
 * Saves the picture screen's current bitmap, if there is one, as an encoded string in shared
 * preferences, then starts StatusBar_Service.
 */
package com.caldaro.boosting.Activity;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.caldaro.boosting.BitmapSaver;
import com.caldaro.boosting.StatusBar_Service;

class ApplyClickListener implements View.OnClickListener {
    final Picture_Actiivty activity;

    ApplyClickListener(Picture_Actiivty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // With no bitmap the stored value is left as it was, and only the service start below
        // runs.
        if (activity.currentBitmap != null) {
            activity.prefsEditor.putString(BitmapSaver.decode(""), Picture_Actiivty.encodeImage(activity.currentBitmap));
            activity.prefsEditor.commit();
        }
        Intent intent = new Intent(activity, StatusBar_Service.class);
        // From API 26 a service started this way must go through startForegroundService; older
        // versions use plain startService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity.startForegroundService(intent);
        } else {
            activity.startService(intent);
        }
    }
}
