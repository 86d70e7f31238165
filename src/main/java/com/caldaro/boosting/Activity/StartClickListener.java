/*
 * Each tap on Edge_Main's start control calls My_WallService.resetWallpaper with that activity.
 */
package com.caldaro.boosting.Activity;

import android.view.View;

class StartClickListener implements View.OnClickListener {
    final Edge_Main edgeMain;

    StartClickListener(Edge_Main edgeMain) {
        this.edgeMain = edgeMain;
    }

    @Override
    public void onClick(View view) {
        My_WallService.resetWallpaper(edgeMain);
    }
}
