/*
 * Replaces Edge_Main with MainActivity on click, finishing Edge_Main so it is not left on the back
 * stack.
 */
package com.caldaro.boosting.Activity;

import android.content.Intent;
import android.view.View;

class BackClickListener implements View.OnClickListener {
    final Edge_Main edgeMain;

    BackClickListener(Edge_Main edgeMain) {
        this.edgeMain = edgeMain;
    }

    @Override
    public void onClick(View view) {
        edgeMain.startActivity(new Intent(edgeMain, MainActivity.class));
        edgeMain.finish();
    }
}
