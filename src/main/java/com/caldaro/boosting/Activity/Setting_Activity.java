/*
 * Loads the stored below-notch flag and offset into a toggle and a seek bar, then attaches toggle
 * and bar listeners that write each change back through one shared editor. The back key returns to
 * Selection_Activity.
 */
package com.caldaro.boosting.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import com.caldaro.boosting.AppStrings;
import com.caldaro.boosting.DefaultOffsetProvider;
import com.caldaro.boosting.R;
import com.caldaro.boosting.handler.RequestPermissionHandler;

/**
 * Sets the two values that every screen reads before it places its toolbar: whether it moves
 * below the notch, and by how much.
 */
public class Setting_Activity extends AppCompatActivity {
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    ImageView notchToggle;
    SeekBar offsetSeekBar;
    /**
     * In-memory copy of the stored flag; SettingToggleListener flips this copy and saves it.
     */
    boolean belowNotch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        prefs = getSharedPreferences(RequestPermissionHandler.unscramble(""), MODE_PRIVATE);
        prefsEditor = prefs.edit();
        notchToggle = findViewById(R.id.img_toggle);
        offsetSeekBar = findViewById(R.id.seek_offset);
        // The flag is read before the toggle listener exists, so the first tap inverts the stored
        // value.
        belowNotch = prefs.getBoolean(AppStrings.decode(""), false);
        notchToggle.setImageResource(belowNotch ? R.drawable.toggel_on : R.drawable.toggel_off);
        // With no stored offset, the bar starts at the value
        // DefaultOffsetProvider.getDefaultOffset returns for this context; nothing is written
        // until the user drags it.
        offsetSeekBar.setProgress(prefs.getInt(RequestPermissionHandler.unscramble(""), DefaultOffsetProvider.getDefaultOffset(this)));
        notchToggle.setOnClickListener(new SettingToggleListener(this));
        offsetSeekBar.setOnSeekBarChangeListener(new SettingOffsetSeekListener(this));
        findViewById(R.id.img_back).setOnClickListener(new SettingSelectionListener(this));
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, Selection_Activity.class));
        finish();
    }
}
