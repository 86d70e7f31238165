/*
 * Opens a color picker on the clicked view, starting at red, with brightness, alpha, indicator and
 * value enabled. The OK and cancel titles come from SettingsStrings. The result goes to
 * Color3PickerCallback, which reaches Edge_Main through this listener.
 */
package com.caldaro.boosting.Activity;

import android.graphics.Color;
import android.view.View;

import com.caldaro.boosting.ColorPickerBuilder;
import com.caldaro.boosting.SettingsStrings;

class Color3ClickListener implements View.OnClickListener {
    final Edge_Main edgeMain;

    Color3ClickListener(Edge_Main edgeMain) {
        this.edgeMain = edgeMain;
    }

    @Override
    public void onClick(View view) {
        new ColorPickerBuilder(edgeMain)
                .initialColor(Color.RED)
                .enableBrightness(true)
                .enableAlpha(true)
                .okTitle(SettingsStrings.decode(""))
                .cancelTitle(SettingsStrings.decode(""))
                .showIndicator(true)
                .showValue(true)
                .build()
                .show(view, new Color3PickerCallback(this));
    }
}
