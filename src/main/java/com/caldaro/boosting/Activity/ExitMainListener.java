/*
 * Click handler on the exit screen that opens MainActivity and finishes Exit_Screen, so Back from
 * MainActivity does not return here.
 */
package com.caldaro.boosting.Activity;

import android.content.Intent;
import android.view.View;

class ExitMainListener implements View.OnClickListener{

    final Exit_Screen activity;

    ExitMainListener(Exit_Screen exit_screen) {
        this.activity = exit_screen;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

}
