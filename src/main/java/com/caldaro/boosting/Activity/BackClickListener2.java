package com.caldaro.boosting.Activity;

import android.content.Intent;
import android.view.View;

class BackClickListener2 implements View.OnClickListener {
    final Picture_Actiivty activity;

    BackClickListener2(Picture_Actiivty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, Selection_Activity.class));
        activity.finish();
    }
}
