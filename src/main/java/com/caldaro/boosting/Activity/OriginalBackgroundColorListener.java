/*
 * Opens a colour picker when the preview button is tapped, with brightness and alpha controls, an
 * indicator and the numeric value shown. The picker always starts at red rather than the stored
 * colour. Its choice goes to OriginalBackgroundColorCallback, which keeps this listener to reach
 * the activity.
 */
package com.caldaro.boosting.Activity;

import android.graphics.Color;
import android.view.View;

import com.caldaro.boosting.AppStrings;
import com.caldaro.boosting.ColorPickerBuilder;

class OriginalBackgroundColorListener implements View.OnClickListener {
    final Original_Activity activity;

    OriginalBackgroundColorListener(Original_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        new ColorPickerBuilder(activity)
                .initialColor(Color.RED)
                .enableBrightness(true)
                .enableAlpha(true)
                .okTitle(AppStrings.decode(""))
                .cancelTitle(AppStrings.decode(""))
                .showIndicator(true)
                .showValue(true)
                .build()
                .show(view, new OriginalBackgroundColorCallback(this));
    }
}
