/*
 * Screen for the custom background image, with seek bars for alpha, blur and size, a preview of
 * the stored image, and buttons to pick a file, open the built-in backgrounds or go back. Settings
 * and the encoded image share one private preferences file, whose editor the package listener
 * classes use through these package-visible fields. A picked file returns through
 * onActivityResult. There it is decoded at most at screen-width bounds, stored under the key the
 * preview reads in onCreate, and shown. Leaving by the back key or the back icon always reopens
 * Edge_Main.
 */
package com.caldaro.boosting.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.caldaro.boosting.AppStrings;
import com.caldaro.boosting.BitmapSaver;
import com.caldaro.boosting.BitmapUtil;
import com.caldaro.boosting.DocumentStrings;
import com.caldaro.boosting.R;
import com.caldaro.boosting.RealPathUtil;
import com.caldaro.boosting.SettingsStrings;

import java.io.File;

public class BG_Image_Settings extends AppCompatActivity {
    /**
     * Only a result with this request code is handled in onActivityResult; any other code is
     * ignored.
     */
    static final int REQUEST_PICK_BACKGROUND = 200;
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    SeekBar alphaSeekBar, blurSeekBar, sizeSeekBar;
    ImageView previewImage;
    int screenWidth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bg_image);
        // Width in pixels, later passed as both bounds to BitmapUtil.decodeSampledFile for a
        // picked file.
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        prefs = getSharedPreferences(SettingsStrings.decode(""), MODE_PRIVATE);
        prefsEditor = prefs.edit();
        previewImage = findViewById(R.id.img_preview);
        alphaSeekBar = findViewById(R.id.seek_alpha);
        blurSeekBar = findViewById(R.id.seek_blur);
        sizeSeekBar = findViewById(R.id.seek_bg_size);
        // Listeners are attached before the stored values are restored, so each setProgress below
        // also reaches its listener's onProgressChanged.
        alphaSeekBar.setOnSeekBarChangeListener(new BgAlphaSeekListener(this));
        blurSeekBar.setOnSeekBarChangeListener(new BgBlurSeekListener(this));
        sizeSeekBar.setOnSeekBarChangeListener(new BgSizeSeekListener(this));
        // Defaults when nothing is stored yet: alpha 255, blur 0, size 100.
        alphaSeekBar.setProgress(prefs.getInt(BitmapSaver.decode(""), 255));
        blurSeekBar.setProgress(prefs.getInt(AppStrings.decode(""), 0));
        sizeSeekBar.setProgress(prefs.getInt(DocumentStrings.decode(""), 100));
        // Read with the key onActivityResult writes to, so the preview shows the last saved image;
        // null means none was saved and the preview keeps its layout default.
        String encodedImage = prefs.getString(BitmapSaver.decode(""), null);
        if (encodedImage != null) {
            previewImage.setImageBitmap(My_WallService.decodeBase64Bitmap(encodedImage));
        }
        Button chooseButton = findViewById(R.id.btn_choose);
        chooseButton.setOnClickListener(new ImageChooserListener(this));
        Button defaultButton = findViewById(R.id.btn_default_bg);
        defaultButton.setOnClickListener(new BgToDefaultLauncher(this));
        ImageView backButton = findViewById(R.id.img_back);
        backButton.setOnClickListener(new BgBackListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Drops a foreign request code, a cancelled pick, or a result that carries no URI.
        if (requestCode != REQUEST_PICK_BACKGROUND || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        String path = null;
        // Any failure while resolving the URI to a path is only logged; path stays null and the
        // result is ignored below.
        try {
            path = RealPathUtil.getPathFromUri(this, data.getData());
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        if (path == null) {
            return;
        }
        // A null bitmap, such as from a file that cannot be decoded, leaves both the stored image
        // and the preview unchanged.
        Bitmap bitmap = BitmapUtil.decodeSampledFile(new File(path), screenWidth, screenWidth);
        if (bitmap != null) {
            prefsEditor.putString(BitmapSaver.decode(""), Picture_Actiivty.encodeImage(bitmap));
            // commit writes synchronously, so the new image is stored before the preview changes.
            prefsEditor.commit();
            previewImage.setImageBitmap(bitmap);
        }
    }

    @Override
    public void onBackPressed() {
        // Starts Edge_Main and finishes this screen instead of returning to whatever is beneath
        // it.
        startActivity(new Intent(this, Edge_Main.class));
        finish();
    }
}
