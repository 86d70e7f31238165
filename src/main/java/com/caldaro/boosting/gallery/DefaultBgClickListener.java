/*
 * Forwards a tap on a default background row to Default_BG_Activity.selectBackground with the
 * position fixed at bind time; the adapter's context must be that activity or the cast throws
 * ClassCastException.
 */
package com.caldaro.boosting.gallery;

import android.view.View;

import com.caldaro.boosting.Activity.Default_BG_Activity;

class DefaultBgClickListener implements View.OnClickListener{

    final DefaultBgAdapter adapter;
    final int position;

    DefaultBgClickListener(DefaultBgAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }

    public void onClick(View view){
        ((Default_BG_Activity) adapter.context).selectBackground(position);

    }
}
