/*
 * Opens BG_Image_Settings and finishes Edge_Main; the way back is that screen's onBackPressed,
 * which starts Edge_Main again.
 */
package com.caldaro.boosting.Activity;

import android.content.Intent;
import android.view.View;

class BgSettingsClickListener implements View.OnClickListener {
    final Edge_Main edgeMain;

    BgSettingsClickListener(Edge_Main edgeMain) {
        this.edgeMain = edgeMain;
    }

    @Override
    public void onClick(View view) {
        edgeMain.startActivity(new Intent(edgeMain, BG_Image_Settings.class));
        edgeMain.finish();
    }
}
