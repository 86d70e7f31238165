/*
 * A Runnable that sets up Firebase on the splash activity. It records three analytics user
 * properties: the device model, the activity's build number and its session count. It then sets a
 * one-hour minimum Remote Config fetch interval and starts fetchAndActivate. It writes the
 * analytics and remoteConfig fields of the SplashAct it was given, and the result is handed to
 * RemoteConfigListener.
 */
package com.caldaro.boosting.Activity;

import android.os.Build;

import com.caldaro.boosting.AnalyticsStrings;
import com.caldaro.boosting.DocumentStrings;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

class SplashInitTask implements Runnable {
    final SplashAct splashActivity;

    SplashInitTask(SplashAct splashAct) {
        this.splashActivity = splashAct;
    }

    @Override
    public void run() {
        splashActivity.analytics = FirebaseAnalytics.getInstance(splashActivity);
        splashActivity.analytics.setUserProperty(AnalyticsStrings.decode(""), Build.MODEL);
        splashActivity.analytics.setUserProperty(DocumentStrings.decode(""), String.valueOf(splashActivity.getBuildNumber()));
        splashActivity.analytics.setUserProperty(AnalyticsStrings.decode(""), String.valueOf(splashActivity.getSessionCount()));

        splashActivity.remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build();
        splashActivity.remoteConfig.setConfigSettingsAsync(configSettings);
        splashActivity.remoteConfig.fetchAndActivate()
                .addOnCompleteListener(splashActivity, new RemoteConfigListener(this));
    }
}
