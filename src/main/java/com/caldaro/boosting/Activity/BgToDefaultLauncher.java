/*
 * Swaps BG_Image_Settings for Default_BG_Activity and finishes the settings screen. That activity
 * restarts the settings screen on a selection or on back, so its onCreate reads any newly stored
 * image.
 */
package com.caldaro.boosting.Activity;

import android.content.Intent;
import android.view.View;

class BgToDefaultLauncher implements View.OnClickListener {
    final BG_Image_Settings activity;

    BgToDefaultLauncher(BG_Image_Settings bgImageSettings) {
        super();
        activity = bgImageSettings;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, Default_BG_Activity.class));
        activity.finish();
    }
}
