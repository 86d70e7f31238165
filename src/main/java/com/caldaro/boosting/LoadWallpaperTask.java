package com.caldaro.boosting;

import android.app.WallpaperManager;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;

import com.caldaro.boosting.Activity.MainActivity;

/**
 * Loads the phone's current wallpaper off the main thread and shows it behind the main screen's
 * buttons.
 */
public class LoadWallpaperTask extends AsyncTask<Void, Void, Drawable> {
    final MainActivity activity;

    public LoadWallpaperTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Drawable doInBackground(Void... params) {
        return WallpaperManager.getInstance(activity).getDrawable();
    }

    @Override
    protected void onPostExecute(Drawable wallpaper) {
        if (wallpaper != null) {
            activity.wallpaperImage.setImageDrawable(wallpaper);
        }
    }
}
