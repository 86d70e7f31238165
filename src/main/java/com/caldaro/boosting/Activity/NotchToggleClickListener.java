/*
 * Flips Edge_Main's notchEnabled on each tap, so two taps bring back the starting state. It then
 * shows the matching toggle image and saves the new value through Edge_Main's shared editor.
 */
package com.caldaro.boosting.Activity;

import android.view.View;

import com.caldaro.boosting.R;
import com.caldaro.boosting.SettingsStrings;

class NotchToggleClickListener implements View.OnClickListener {
    final Edge_Main edgeMain;

    NotchToggleClickListener(Edge_Main edgeMain) {
        this.edgeMain = edgeMain;
    }

    @Override
    public void onClick(View view) {
        edgeMain.notchEnabled = !edgeMain.notchEnabled;
        edgeMain.enableNotchToggle.setImageResource(edgeMain.notchEnabled ? R.drawable.toggel_on : R.drawable.toggel_off);
        edgeMain.prefsEditor.putBoolean(SettingsStrings.decode(""), edgeMain.notchEnabled);
        edgeMain.prefsEditor.commit();
        edgeMain.prefsEditor.apply();
    }
}
