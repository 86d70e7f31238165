/*
 * On a click, switches from Edge_Main to Notch_Settings and finishes Edge_Main so it is not left
 * behind the new screen.
 */
package com.caldaro.boosting.Activity;

import android.content.Intent;
import android.view.View;

class  EdgeToNotchLauncher implements View.OnClickListener {
    final Edge_Main edgeMain;

    EdgeToNotchLauncher(Edge_Main edgeMain) {
        super();
        this.edgeMain = edgeMain;
    }

    @Override
    public void onClick(View view) {
        this.edgeMain.startActivity(new Intent(this.edgeMain, Notch_Settings.class));
        this.edgeMain.finish();
    }
}
