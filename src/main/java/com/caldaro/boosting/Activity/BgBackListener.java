/*
 * Back-icon handler that calls the screen's own onBackPressed, so the icon and the system back key
 * both lead to Edge_Main.
 */
package com.caldaro.boosting.Activity;

import android.view.View;

class BgBackListener implements View.OnClickListener {
    final BG_Image_Settings activity;

    BgBackListener(BG_Image_Settings bgImageSettings) {
        super();
        activity = bgImageSettings;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
