/*
 * Asks the system for any image through ACTION_GET_CONTENT; the choice returns to
 * Picture_Actiivty's onActivityResult under REQUEST_PICK_IMAGE.
 */
package com.caldaro.boosting.Activity;

import android.content.Intent;
import android.view.View;

class UploadClickListener implements View.OnClickListener {
    final Picture_Actiivty activity;

    UploadClickListener(Picture_Actiivty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        activity.startActivityForResult(intent, Picture_Actiivty.REQUEST_PICK_IMAGE);
    }
}
