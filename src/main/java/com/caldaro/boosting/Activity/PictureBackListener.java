/*
 * Leaves Picture_Actiivty for Selection_Activity on tap and finishes the picture screen, so it
 * does not stay on the back stack.
 */
package com.caldaro.boosting.Activity;

import android.content.Intent;
import android.view.View;

class PictureBackListener implements View.OnClickListener {
    final Picture_Actiivty activity;

    PictureBackListener(Picture_Actiivty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, Selection_Activity.class));
        activity.finish();
    }
}
