/*
 * Edits one display style: a frame colour, a background colour and one of ten frame images.
 * onCreate loads the stored values into three buttons and wires them to two colour pickers and a
 * frame dialog. The pickers' callbacks and selectImage write choices back through the shared
 * editor. Apply starts StatusBar_Service, and back leads to Selection_Activity.
 */
package com.caldaro.boosting.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.caldaro.boosting.AppStrings;
import com.caldaro.boosting.BitmapUtil;
import com.caldaro.boosting.R;
import com.caldaro.boosting.SettingsStrings;
import com.caldaro.boosting.handler.RequestPermissionHandler;

public class Original_Activity extends AppCompatActivity {
    /**
     * Ten frames, so a stored or passed index has to lie in 0 to 9; any other value throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] frameList = {R.drawable.frame1, R.drawable.frame_1, R.drawable.frame_2, R.drawable.frame_3,
            R.drawable.frame_4, R.drawable.frame_5, R.drawable.frame_6, R.drawable.frame_7, R.drawable.frame_8,
            R.drawable.frame_9};
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    Button colorButton, colorPreview, frameButton;
    Dialog frameDialog;
    /**
     * Display size in pixels, read once in onCreate.
     */
    int screenWidth, screenHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_original);
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        prefs = getSharedPreferences(RequestPermissionHandler.unscramble(""), MODE_PRIVATE);
        prefsEditor = prefs.edit();
        prefsEditor.putInt(SettingsStrings.decode(""), 1);
        prefsEditor.commit();
        colorButton = findViewById(R.id.btn_color);
        colorPreview = findViewById(R.id.btn_preview);
        frameButton = findViewById(R.id.btn_frame);
        // Without stored values the frame colour shows red, the preview shows black and the frame
        // is the first entry.
        colorButton.setBackgroundColor(prefs.getInt(BitmapUtil.decode(""), Color.RED));
        colorPreview.setBackgroundColor(prefs.getInt(BitmapUtil.decode(""), Color.BLACK));
        frameButton.setBackgroundResource(frameList[prefs.getInt(AppStrings.decode(""), 0)]);
        colorButton.setOnClickListener(new OriginalFrameColorListener(this));
        colorPreview.setOnClickListener(new OriginalBackgroundColorListener(this));
        frameButton.setOnClickListener(new FrameDialogLauncher(this));
        findViewById(R.id.btn_apply).setOnClickListener(new OriginalApplyListener(this));
        findViewById(R.id.img_back).setOnClickListener(new OriginalBackListener(this));
    }

    /**
     * Takes a chosen frame index: it closes the dialog if one is open, saves the index and shows
     * the frame. For example, 3 shows frame_3, the fourth entry.
     */
    public void selectImage(int position) {
        if (frameDialog != null) {
            frameDialog.dismiss();
        }
        prefsEditor.putInt(AppStrings.decode(""), position);
        prefsEditor.commit();
        frameButton.setBackgroundResource(frameList[position]);
    }

    @Override
    protected void onDestroy() {
        // Dismissed here so an open dialog does not outlive the activity's window.
        if (frameDialog != null) {
            frameDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, Selection_Activity.class));
        finish();
    }
}
