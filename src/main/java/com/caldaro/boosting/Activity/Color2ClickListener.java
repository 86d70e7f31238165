/*
 * Opens a color picker on the clicked view with brightness and alpha sliders, indicator and value
 * shown. It always starts at red, whatever color was saved before. The chosen color goes to
 * Color2PickerCallback, which keeps this listener so it can reach Edge_Main's editor and
 * color2Button.
 */
package com.caldaro.boosting.Activity;

import android.graphics.Color;
import android.view.View;

import com.caldaro.boosting.ColorPickerBuilder;
import com.caldaro.boosting.handler.RequestPermissionHandler;

class Color2ClickListener implements View.OnClickListener {
    final Edge_Main edgeMain;

    Color2ClickListener(Edge_Main edgeMain) {
        this.edgeMain = edgeMain;
    }

    @Override
    public void onClick(View view) {
        new ColorPickerBuilder(edgeMain)
                .initialColor(Color.RED)
                .enableBrightness(true)
                .enableAlpha(true)
                .okTitle(RequestPermissionHandler.unscramble(""))
                .cancelTitle(RequestPermissionHandler.unscramble(""))
                .showIndicator(true)
                .showValue(true)
                .build()
                .show(view, new Color2PickerCallback(this));
    }
}
