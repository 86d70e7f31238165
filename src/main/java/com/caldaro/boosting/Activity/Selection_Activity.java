/*
 * Hub screen with five option buttons and a back image. The original, gradient and default-image
 * listeners start their screen and finish this one, and the back key returns to MainActivity.
 */
package com.caldaro.boosting.Activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.caldaro.boosting.R;

public class Selection_Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selection);
        findViewById(R.id.img_back).setOnClickListener(new SelectionMainListener(this));
        findViewById(R.id.btn_original).setOnClickListener(new SelectionOriginalListener(this));
        findViewById(R.id.btn_gradient).setOnClickListener(new SelectionGradientListener(this));
        findViewById(R.id.btn_picture).setOnClickListener(new SelectionPictureListener(this));
        findViewById(R.id.btn_default_image).setOnClickListener(new SelectionDefaultImageListener(this));
        findViewById(R.id.btn_setting).setOnClickListener(new SelectionSettingListener(this));
    }

    @Override
    public void onBackPressed() {
        // MainActivity is started afresh and this screen finished, so the back stack does not grow
        // as the user moves between the two.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
