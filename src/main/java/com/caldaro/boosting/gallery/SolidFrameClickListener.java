/*
 * On tap calls startStatusBarService on the adapter's context with the bound position; that
 * context has to be a Gradient_Activity, otherwise the cast throws ClassCastException.
 */
package com.caldaro.boosting.gallery;

import android.view.View;

import com.caldaro.boosting.Activity.Gradient_Activity;

class SolidFrameClickListener implements View.OnClickListener {

    final int position;
    final SolidFrameAdapter adapter;

    SolidFrameClickListener(SolidFrameAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view){

        ((Gradient_Activity) adapter.context).startStatusBarService(position);
    }
}
