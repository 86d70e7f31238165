/*
 * Click handler for the first gradient color button. It opens the same style of color picker as
 * the other color buttons, starting at red with brightness and alpha enabled, and passes the
 * picked color to GradientColorCallback.
 */
package com.caldaro.boosting.Activity;

import android.graphics.Color;
import android.view.View;

import com.caldaro.boosting.ColorPickerBuilder;
import com.caldaro.boosting.DocumentStrings;
import com.caldaro.boosting.RealPathUtil;

class GradientColorDialogListener implements View.OnClickListener {

    final Gradient_Activity activity;

    GradientColorDialogListener(Gradient_Activity gradient_activity) {
        this.activity = gradient_activity;
    }

    @Override
    public void onClick(View v) {
        // The OK and cancel labels come from two different decoders. The callback is handed this
        // listener so it can reach the activity's fields.
        new ColorPickerBuilder(activity)
                .initialColor(Color.RED)
                .enableBrightness(true)
                .enableAlpha(true)
                .okTitle(RealPathUtil.decode(""))
                .cancelTitle(DocumentStrings.decode(""))
                .showIndicator(true)
                .showValue(true)
                .build()
                .show(v, new GradientColorCallback(this));
    }

}
