/*
 * Shows the splash screen. Each creation adds one to a stored session count and then posts
 * SplashInitTask on the main thread. Once onRemoteConfigReady is called, SplashNavigator runs 1.5
 * seconds later. onDestroy drops every pending callback, so neither task runs after the screen is
 * gone.
 */
package com.caldaro.boosting.Activity;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.caldaro.boosting.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class SplashAct extends AppCompatActivity {
    // Kept by this screen alone, so under plain names of its own.
    static final String LAUNCH_PREFS = "launch";
    static final String SESSION_COUNT = "session_count";
    /**
     * Wait between remote config being ready and navigation.
     */
    static final long SPLASH_DELAY_MS = 1500;

    FirebaseAnalytics analytics;
    FirebaseRemoteConfig remoteConfig;
    boolean firstRemoteFlag, secondRemoteFlag, thirdRemoteFlag, fourthRemoteFlag;
    String remoteText;
    final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        SharedPreferences launchPrefs = getSharedPreferences(LAUNCH_PREFS, MODE_PRIVATE);
        // apply updates the in-memory value at once, so getSessionCount already returns the new
        // count, for example 1 on the first launch.
        launchPrefs.edit().putInt(SESSION_COUNT, launchPrefs.getInt(SESSION_COUNT, 0) + 1).apply();
        handler.post(new SplashInitTask(this));
    }

    int getBuildNumber() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // 0 stands for a build number that could not be read.
            return 0;
        }
    }

    int getSessionCount() {
        return getSharedPreferences(LAUNCH_PREFS, MODE_PRIVATE).getInt(SESSION_COUNT, 0);
    }

    void onRemoteConfigReady() {
        handler.postDelayed(new SplashNavigator(this), SPLASH_DELAY_MS);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
