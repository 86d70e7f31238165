/*
 * Opens a colour picker anchored to the clicked view, starting at red with brightness and alpha
 * sliders, indicator and value display enabled; the chosen colour goes to a Color4PickerCallback
 * that wraps this listener.
 */
package com.caldaro.boosting.Activity;

import android.graphics.Color;
import android.view.View;

import com.caldaro.boosting.AppStrings;
import com.caldaro.boosting.ColorPickerBuilder;
import com.caldaro.boosting.handler.RequestPermissionHandler;

class  EdgeShareDialogListener  implements View.OnClickListener {
        final Edge_Main edgeMain;
        EdgeShareDialogListener(Edge_Main edgeMain) {
            super();
            this.edgeMain = edgeMain;
        }

        @Override
    public void onClick(View view) {
        new ColorPickerBuilder(edgeMain).initialColor(Color.RED).enableBrightness(true).enableAlpha(true).okTitle(RequestPermissionHandler.unscramble("")).cancelTitle(AppStrings.decode("")).showIndicator(true).showValue(true).build().show(view, new Color4PickerCallback(this));
    }
}
