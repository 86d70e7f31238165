/*
 * Marks the dash style as chosen in Edge_Main: it sets dashSelected, swaps the two radio images so
 * only the dash one shows on, and stores the flag through the activity's shared preferences
 * editor.
 */
package com.caldaro.boosting.Activity;

import android.view.View;

import com.caldaro.boosting.R;
import com.caldaro.boosting.RealPathUtil;

class  EdgeRadioSelector implements View.OnClickListener {
    final Edge_Main edgeMain;

    EdgeRadioSelector(Edge_Main edgeMain) {
        super();
        this.edgeMain = edgeMain;
    }

    @Override
    public void onClick(View view) {
        this.edgeMain.dashSelected = true;
        this.edgeMain.dashRadio.setImageResource(R.drawable.radio_on);
        this.edgeMain.lineRadio.setImageResource(R.drawable.radio_off);
        this.edgeMain.prefsEditor.putBoolean(RealPathUtil.decode(""), this.edgeMain.dashSelected);
        this.edgeMain.prefsEditor.commit();
        this.edgeMain.prefsEditor.apply();
    }
}
