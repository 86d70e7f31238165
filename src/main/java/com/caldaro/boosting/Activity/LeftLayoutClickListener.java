/*
 * Picks the left option of Gradient_Activity's two radio choices: it sets the activity's mPosition
 * to 0, turns the left radio image on and the top one off, then stores 0 through the activity's
 * preferences editor.
 */
package com.caldaro.boosting.Activity;

import android.view.View;

import com.caldaro.boosting.DocumentStrings;
import com.caldaro.boosting.R;

class LeftLayoutClickListener implements View.OnClickListener {
    final Gradient_Activity activity;

    LeftLayoutClickListener(Gradient_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.mPosition = 0;
        activity.imgLeft.setImageResource(R.drawable.radio_on);
        activity.imgTop.setImageResource(R.drawable.radio_off);
        activity.prefsEditor.putInt(DocumentStrings.decode(""), activity.mPosition);
        activity.prefsEditor.commit();
        activity.prefsEditor.apply();
    }
}
