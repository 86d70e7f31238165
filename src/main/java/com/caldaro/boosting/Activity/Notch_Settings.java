/*
 * Lets the user shape the drawn notch with five seek bars: top width, height, top radius, bottom
 * radius and bottom width. onCreate opens the preferences and one editor, attaches to each bar a
 * listener that saves its value when a drag ends, and then restores each bar from storage. The
 * back key leads to Edge_Main.
 */
package com.caldaro.boosting.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import com.caldaro.boosting.BitmapSaver;
import com.caldaro.boosting.DocumentStrings;
import com.caldaro.boosting.R;
import com.caldaro.boosting.SettingsStrings;
import com.caldaro.boosting.handler.RequestPermissionHandler;

public class Notch_Settings extends AppCompatActivity {
    SharedPreferences prefs;
    /**
     * Single editor shared by all five listeners; it has to exist before any bar can fire.
     */
    SharedPreferences.Editor prefsEditor;
    SeekBar widthSeekBar, heightSeekBar, radiusTopSeekBar, radiusBottomSeekBar, bottomWidthSeekBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notch);
        prefs = getSharedPreferences(SettingsStrings.decode(""), MODE_PRIVATE);
        prefsEditor = prefs.edit();
        widthSeekBar = findViewById(R.id.seek_notch_width);
        heightSeekBar = findViewById(R.id.seek_notch_height);
        radiusTopSeekBar = findViewById(R.id.seek_notch_top);
        radiusBottomSeekBar = findViewById(R.id.seek_notch_bottom);
        bottomWidthSeekBar = findViewById(R.id.seek_notch_bottom_width);
        // Listeners go on before setProgress, so a restored value that differs from the bar's
        // current one also reaches the listener's progress field.
        widthSeekBar.setOnSeekBarChangeListener(new NotchWidthSeekListener(this));
        heightSeekBar.setOnSeekBarChangeListener(new NotchHeightSeekListener(this));
        radiusTopSeekBar.setOnSeekBarChangeListener(new NotchTopRadiusSeekListener(this));
        radiusBottomSeekBar.setOnSeekBarChangeListener(new NotchBottomRadiusSeekListener(this));
        bottomWidthSeekBar.setOnSeekBarChangeListener(new NotchBottomWidthSeekListener(this));
        // Defaults are 20, 20, 50, 50 and 20, the same numbers WallEngine.reloadSettings falls
        // back to for the notch.
        widthSeekBar.setProgress(prefs.getInt(BitmapSaver.decode(""), 20));
        heightSeekBar.setProgress(prefs.getInt(RequestPermissionHandler.unscramble(""), 20));
        radiusTopSeekBar.setProgress(prefs.getInt(DocumentStrings.decode(""), 50));
        radiusBottomSeekBar.setProgress(prefs.getInt(RequestPermissionHandler.unscramble(""), 50));
        bottomWidthSeekBar.setProgress(prefs.getInt(BitmapSaver.decode(""), 20));
        ImageView backButton = findViewById(R.id.img_back);
        backButton.setOnClickListener(new NotchToEdgeLauncher(this));
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, Edge_Main.class));
        finish();
    }
}
