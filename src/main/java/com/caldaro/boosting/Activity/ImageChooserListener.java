/*
 * Click handler that asks the user to pick content. It builds an intent whose type and action come
 * from decoded strings, wraps it in a system chooser with a decoded title, and starts it for a
 * result.
 */
package com.caldaro.boosting.Activity;

import android.content.Intent;
import android.view.View;

import com.caldaro.boosting.BitmapUtil;
import com.caldaro.boosting.RealPathUtil;

class ImageChooserListener implements View.OnClickListener {

    final BG_Image_Settings activity;

    ImageChooserListener(BG_Image_Settings bg_image_settings) {
        this.activity = bg_image_settings;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.setType(BitmapUtil.decode(""));
        intent.setAction(RealPathUtil.decode(""));
        // The result comes back to BG_Image_Settings.onActivityResult with request code 200, so
        // that handler must check for 200.
        activity.startActivityForResult(Intent.createChooser(
                intent,
                BitmapUtil.decode("")), 200);
    }
}
