/*
 * The reverse of EdgeToNotchLauncher: a click starts Edge_Main from Notch_Settings and finishes
 * Notch_Settings.
 */
package com.caldaro.boosting.Activity;

import android.content.Intent;
import android.view.View;

class NotchToEdgeLauncher  implements View.OnClickListener {
    final Notch_Settings settings;

     NotchToEdgeLauncher(Notch_Settings notchSettings) {
        super();
        this.settings = notchSettings;
    }

    @Override
    public void onClick(View view) {
        settings.startActivity(new Intent(settings, Edge_Main.class));
        settings.finish();
    }
}
