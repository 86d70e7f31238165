/*
 * Completion handler for a remote configuration fetch started by SplashInitTask. On success it
 * logs whether values were updated. It then copies four boolean flags and one string from the
 * splash activity's remoteConfig into that activity's fields and calls onRemoteConfigReady.
 */
package com.caldaro.boosting.Activity;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.caldaro.boosting.BitmapSaver;
import com.caldaro.boosting.DocumentStrings;

class RemoteConfigListener  implements OnCompleteListener<Boolean> {
    final SplashInitTask host;

    @Override
    public void onComplete(@NonNull Task<Boolean> task) {
        if(task.isSuccessful()){
            boolean updated = task.getResult();
            Log.e(DocumentStrings.decode(""), String.valueOf(updated));
        }
        // These reads run whether or not the task succeeded, so onRemoteConfigReady is reached on
        // failure too, with whatever remoteConfig returns at that point.
        host.splashActivity.firstRemoteFlag = host.splashActivity.remoteConfig.getBoolean(BitmapSaver.decode(""));
        host.splashActivity.secondRemoteFlag =host.splashActivity.remoteConfig.getBoolean(DocumentStrings.decode(""));
        host.splashActivity.thirdRemoteFlag = host.splashActivity.remoteConfig.getBoolean(BitmapSaver.decode(""));
        host.splashActivity.fourthRemoteFlag = host.splashActivity.remoteConfig.getBoolean(DocumentStrings.decode(""));
        host.splashActivity.remoteText = host.splashActivity.remoteConfig.getString(BitmapSaver.decode(""));
        host.splashActivity.onRemoteConfigReady();
    }

    RemoteConfigListener(SplashInitTask splashInitTask) {
        host = splashInitTask;
    }
}
