/*
 * Forwards a tap on a row to Deafult_Image_Activity.selectImage with the position captured at bind
 * time; the adapter's context must be that activity, or the cast throws ClassCastException.
 */
package com.caldaro.boosting.gallery;

import android.view.View;

import com.caldaro.boosting.Activity.Deafult_Image_Activity;

class DefaultImageClickListener implements View.OnClickListener{

    final int position;
    final DefaultImageAdapter adapter;

    DefaultImageClickListener(DefaultImageAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }

    @Override

    public void onClick(View view){
        ((Deafult_Image_Activity) adapter.context).selectImage(position);
    }
}
