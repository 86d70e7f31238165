/*
 * Passes the bound row position to Original_Activity.selectImage on tap; if the adapter's context
 * is another type, the cast throws ClassCastException.
 */
package com.caldaro.boosting.gallery;

import android.view.View;

import com.caldaro.boosting.Activity.Original_Activity;

class OriginalClickListener implements View.OnClickListener {
    final int position;
    final OriginalAdapter adapter;

    OriginalClickListener(OriginalAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }

    public void onClick(View view){
        ((Original_Activity) adapter.context).selectImage(position);

    }
}
