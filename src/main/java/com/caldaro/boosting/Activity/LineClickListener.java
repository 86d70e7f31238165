/*
 * Chooses the solid line over the dashed one on Edge_Main: dashSelected becomes false, the line
 * radio shows on and the dash radio off, and false is saved through Edge_Main's shared preferences
 * editor.
 */
package com.caldaro.boosting.Activity;

import android.view.View;

import com.caldaro.boosting.R;
import com.caldaro.boosting.RealPathUtil;

class LineClickListener implements View.OnClickListener {
    final Edge_Main edgeMain;

    LineClickListener(Edge_Main edgeMain) {
        this.edgeMain = edgeMain;
    }

    @Override
    public void onClick(View view) {
        edgeMain.dashSelected = false;
        edgeMain.lineRadio.setImageResource(R.drawable.radio_on);
        edgeMain.dashRadio.setImageResource(R.drawable.radio_off);
        edgeMain.prefsEditor.putBoolean(RealPathUtil.decode(""), edgeMain.dashSelected);
        edgeMain.prefsEditor.commit();
        edgeMain.prefsEditor.apply();
    }
}
