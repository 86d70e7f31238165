/*
 * Shows the four built-in backgrounds in a two-column grid through DefaultBgAdapter. A choice is
 * encoded and committed, and BG_Image_Settings is reopened in place of this screen. Back also
 * reopens that screen without storing anything.
 */
package com.caldaro.boosting.Activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldaro.boosting.BitmapSaver;
import com.caldaro.boosting.R;
import com.caldaro.boosting.SettingsStrings;
import com.caldaro.boosting.gallery.DefaultBgAdapter;

public class Default_BG_Activity extends AppCompatActivity {
    /**
     * Positions given to selectBackground index this array, so only 0..3 are valid.
     */
    static final int[] backgrounds = {R.drawable.bg_1, R.drawable.bg_2, R.drawable.bg_3, R.drawable.bg_4};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_default_bg);
        RecyclerView recycler = findViewById(R.id.rcv_bg);
        recycler.setAdapter(new DefaultBgAdapter(this, backgrounds));
        recycler.setLayoutManager(new GridLayoutManager(this, 2));
        ImageView backButton = findViewById(R.id.img_back);
        backButton.setOnClickListener(new DefaultBgLauncher(this));
    }

    // Stores the picked background as BG_Image_Settings stores a picked image, then goes back there.
    public void selectBackground(int position) {
        // decodeResource applies only density scaling here, with no screen-width bound like the
        // one used for picked files in BG_Image_Settings.
        String encoded = Picture_Actiivty.encodeImage(BitmapFactory.decodeResource(getResources(), backgrounds[position]));
        // commit completes the write before BG_Image_Settings starts, so its onCreate preview
        // already finds the new image.
        getSharedPreferences(SettingsStrings.decode(""), MODE_PRIVATE).edit().putString(BitmapSaver.decode(""), encoded).commit();
        startActivity(new Intent(this, BG_Image_Settings.class));
        finish();
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, BG_Image_Settings.class));
        finish();
    }
}
