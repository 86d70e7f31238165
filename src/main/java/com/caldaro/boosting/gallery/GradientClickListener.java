/*
 * Passes the row position fixed at bind time to Gradient_Activity.selectFrame when tapped; a
 * context of any other type makes the cast throw ClassCastException.
 */
package com.caldaro.boosting.gallery;

import android.view.View;

import com.caldaro.boosting.Activity.Gradient_Activity;

class GradientClickListener implements View.OnClickListener{

    final GradientAdapter adapter;
    final int position;

    GradientClickListener(GradientAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }

    public void onClick(View view){
        ((Gradient_Activity)adapter.context).selectFrame(position);

    }
}
