package com.caldaro.boosting.Activity;

import com.caldaro.boosting.LoadWallpaperTask;
import com.caldaro.boosting.handler.RequestPermissionHandler;

class PermissionGrantedListener implements RequestPermissionHandler.RequestPermissionListener {

    final MainActivity activity;

    PermissionGrantedListener(MainActivity activity)
    {
        this . activity = activity;
    }
    // Called when a permission is denied by a user

    @Override
    public void onPermissionDenied() {
    }

    // Called when a permission is granted by a user

    @Override
    public void onPermissionGranted() {
        // Start the loading task
        new LoadWallpaperTask(activity).execute();
    }
}
