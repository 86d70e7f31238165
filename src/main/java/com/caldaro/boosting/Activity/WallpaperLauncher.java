/*
 * On a click, returns from Default_Video_Wallpaper to MainActivity by starting it and finishing
 * the wallpaper screen.
 */
package com.caldaro.boosting.Activity;

import android.content.Intent;
import android.view.View;

class WallpaperLauncher implements View.OnClickListener {
    final Default_Video_Wallpaper wallpaper ;

    WallpaperLauncher(Default_Video_Wallpaper wallpaper ) {
        super();
        this.wallpaper = wallpaper;
    }

    @Override
    public void onClick(View view) {
        wallpaper.startActivity(new Intent(wallpaper, MainActivity.class));
        wallpaper.finish();
    }

}
