/*
 * Sends the bound position to Default_Video_Wallpaper.selectWallpaper on tap; the adapter's
 * context must be that activity, or the cast throws ClassCastException. The position is fixed when
 * the adapter binds the row.
 */
package com.caldaro.boosting.gallery;

import android.view.View;

import com.caldaro.boosting.Activity.Default_Video_Wallpaper;

class VideoWallpaperClickListener implements View.OnClickListener {

        final VideoWallpaperAdapter adapter;
        final int position;

         VideoWallpaperClickListener(VideoWallpaperAdapter adapter, int position) {
                this.adapter = adapter;
                this.position = position;
        }

        public void onClick(View view){
                ((Default_Video_Wallpaper) adapter.context).selectWallpaper(position);
        }
}
