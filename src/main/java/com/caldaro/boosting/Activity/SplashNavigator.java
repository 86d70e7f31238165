/*
 * Runnable that, when run, opens MainActivity and finishes the splash activity so Back cannot
 * return to it.
 */
package com.caldaro.boosting.Activity;

import android.content.Intent;

class SplashNavigator implements Runnable {

    final SplashAct activity;

    SplashNavigator(SplashAct splash_act) {
        this.activity = splash_act;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
