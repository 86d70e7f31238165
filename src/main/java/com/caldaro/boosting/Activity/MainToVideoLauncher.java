/*
 * Opens Default_Video_Wallpaper from the home screen: prepareLaunch closes any open auto-start
 * dialog first, and MainActivity is then finished, so back does not return to it.
 */
package com.caldaro.boosting.Activity;

import android.content.Intent;
import android.view.View;

class MainToVideoLauncher implements View.OnClickListener {
    final MainActivity activity;

    MainToVideoLauncher(MainActivity mainActivity) {
        super();
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.prepareLaunch();
        this.activity.startActivity(new Intent(this.activity, Default_Video_Wallpaper.class));
        this.activity.finish();
    }
}
