package com.caldaro.boosting.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.caldaro.boosting.R;

public class Selection_Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selection);
        findViewById(R.id.img_back).setOnClickListener(new SelectionMainListener(this));
        findViewById(R.id.btn_original).setOnClickListener(opener(Original_Activity.class));
        findViewById(R.id.btn_gradient).setOnClickListener(opener(Gradient_Activity.class));
        findViewById(R.id.btn_picture).setOnClickListener(new SelectionPictureListener(this));
        findViewById(R.id.btn_default_image).setOnClickListener(opener(Deafult_Image_Activity.class));
        findViewById(R.id.btn_setting).setOnClickListener(new SelectionSettingListener(this));
    }

    private View.OnClickListener opener(Class<?> screen) {
        return v -> {
            startActivity(new Intent(this, screen));
            finish();
        };
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
