/*
 * Flips Edge_Main's bgEnabled flag on each click, shows the matching on or off toggle image, and
 * writes the new value to shared preferences through the activity's editor.
 */
package com.caldaro.boosting.Activity;

import android.view.View;

import com.caldaro.boosting.AppStrings;
import com.caldaro.boosting.R;

class EdgeToggleListener implements View.OnClickListener {
    final Edge_Main edgeMain;

    EdgeToggleListener(Edge_Main edgeMain) {
        super();
        this.edgeMain = edgeMain;
    }

    @Override
    public void onClick(View view) {
        // Example: with bgEnabled true, one click sets it false and shows toggel_off; a second
        // click restores true and toggel_on.
        if (this.edgeMain.bgEnabled) {
            this.edgeMain.bgEnabled = false;
            this.edgeMain.enableBgToggle.setImageResource(R.drawable.toggel_off);
        } else {
            this.edgeMain.bgEnabled = true;
            this.edgeMain.enableBgToggle.setImageResource(R.drawable.toggel_on);
        }
        this.edgeMain.prefsEditor.putBoolean(AppStrings.decode(""), this.edgeMain.bgEnabled);
        this.edgeMain.prefsEditor.commit();
        this.edgeMain.prefsEditor.apply();
    }
}
