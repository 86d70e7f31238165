/*
 * On a click, calls MainActivity.prepareLaunch, then starts Edge_Main and finishes MainActivity;
 * prepareLaunch runs before either of those steps.
 */
package com.caldaro.boosting.Activity;

import android.content.Intent;
import android.view.View;

 class  MainToEdgeLauncher implements View.OnClickListener {
    final MainActivity activity;

    MainToEdgeLauncher(MainActivity mainActivity) {
        super();
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.prepareLaunch();
        this.activity.startActivity(new Intent(this.activity, Edge_Main.class));
        this.activity.finish();
    }
}
