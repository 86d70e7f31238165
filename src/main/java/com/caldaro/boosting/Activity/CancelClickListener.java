/*
 * Leaves crop mode on the picture screen by hiding the crop layout and its cancel and crop buttons
 * and showing the main image again; no bitmap or preference is changed.
 */
package com.caldaro.boosting.Activity;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final Picture_Actiivty activity;

    CancelClickListener(Picture_Actiivty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.cropLayout.setVisibility(View.GONE);
        activity.cancelButton.setVisibility(View.GONE);
        activity.cropButton.setVisibility(View.GONE);
        activity.mainImage.setVisibility(View.VISIBLE);
    }
}
