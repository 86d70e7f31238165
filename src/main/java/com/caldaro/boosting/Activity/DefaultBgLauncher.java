/*
 * On a click, opens BG_Image_Settings from the held Default_BG_Activity and finishes that activity
 * so it is not left behind the new screen.
 */
package com.caldaro.boosting.Activity;

import android.content.Intent;
import android.view.View;

class  DefaultBgLauncher  implements View.OnClickListener {
        final Default_BG_Activity activity;
    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, BG_Image_Settings.class));
        activity.finish();
    }
    DefaultBgLauncher(Default_BG_Activity defaultBgActivity) {
        super();
        activity = defaultBgActivity;
    }
}
