/*
 * Picture-picking screen. onCreate reads preferences (a top-status flag, a status size and a
 * stored Base64 image), sizes the toolbar and the image and crop layouts to the screen, and scales
 * the buttons from a 1080x1920 reference. It then shows the stored image and attaches click
 * listeners. When a pick with REQUEST_PICK_IMAGE returns, onActivityResult resolves the file path,
 * reads its EXIF rotation, decodes and rotates a sampled bitmap, and switches to crop mode. The
 * static helpers convert between bitmaps and Base64 PNG and rotate bitmaps.
 */
package com.caldaro.boosting.Activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.caldaro.boosting.BitmapSaver;
import com.caldaro.boosting.BitmapUtil;
import com.caldaro.boosting.DefaultOffsetProvider;
import com.caldaro.boosting.R;
import com.caldaro.boosting.RealPathUtil;
import com.lyft.android.scissors.CropView;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class Picture_Actiivty extends AppCompatActivity {


    Button button, closeButton;
    ImageView imgbg;
    Bitmap currentBitmap;
    /**
     * onActivityResult handles a picked image only when the request code equals this value.
     */
    public static final int REQUEST_PICK_IMAGE = 100;
    int screenHeight, screenWidth;
    DisplayMetrics metrics;
    RelativeLayout toolbar_re;

    String imgPath;
    float zoom, scale;

    Dialog d;
    boolean topstatus;
    TextView tvlbl, tvInfo, toolbar_title;
    CropView cropView;

    /**
     * Read in onCreate with DefaultOffsetProvider's value as the fallback. It serves as the
     * toolbar's top margin and as the divisor of the crop viewport ratio.
     */
    int status_size = 0;

    /**
     * Inverse of encodeImage. It throws on malformed Base64 and returns null when the bytes are
     * not an image.
     */
    public static Bitmap decodeBase64(String input) {
        byte[] decodedBytes = Base64.decode(input, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
    }


    /**
     * Converts the file's EXIF orientation to clockwise degrees for rotateBitmap. A missing or
     * unreadable file is caught and yields 0.
     */
    public int readExifRotation(Context context, String path) {
        int rotationAmount = 0;
        try {
            File file = new File(path);
            ExifInterface exif = new ExifInterface(file.getAbsolutePath());

            int rotation = exif.getAttributeInt(
                    RealPathUtil.decode(""),
                    ExifInterface.ORIENTATION_NORMAL);
            // Only pure rotations map to an angle. NORMAL, the mirrored and transposed
            // orientations, and unknown values all leave 0.
            switch (rotation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotationAmount = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotationAmount = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotationAmount = 270;
                    break;

            }
            Log.i(RealPathUtil.decode(""), BitmapSaver.decode("") + rotation);
            Log.i(RealPathUtil.decode(""), BitmapSaver.decode("") + rotationAmount);
            return rotationAmount;
        } catch (Exception ex) {
            ex.printStackTrace();
            return rotationAmount;
        }
    }

    /**
     * PNG is lossless, so the quality of 100 is ignored. DEFAULT flags insert line breaks, which
     * decodeBase64 accepts.
     */
    public static String encodeImage(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] b = baos.toByteArray();
        return Base64.encodeToString(b, Base64.DEFAULT);
    }

    /**
     * The matrix rotates about the origin, and createBitmap shifts the result to fit. At 90 or 270
     * degrees the width and height swap, so a 4000x3000 source becomes 3000x4000. The true flag
     * turns on filtering for smoother pixels.
     */
    public static Bitmap rotateBitmap(Bitmap source, int angle) {
        int w = source.getWidth();

        int h = source.getHeight();

        Matrix matrix = new Matrix();

        matrix.setRotate(angle);

        return Bitmap.createBitmap(source, 0, 0, w, h,
                matrix, true);

    }

    ImageView mainImage;
    SeekBar seekBar;
    ImageView previewImage, backButton, uploadButton, cancelButton, applyButton, cropButton;
    RelativeLayout imageLayout, mainLayout, cropLayout;
    SeekBar sizeSeekBar;
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture);
        // Keeps the display awake while this screen is in front.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        metrics = this.getResources().getDisplayMetrics();
        screenHeight = metrics.heightPixels;
        screenWidth = metrics.widthPixels;

        toolbar_re = findViewById(R.id.relative_toolbar);
        toolbar_title = findViewById(R.id.tv_toolbar);

        toolbar_title.setTypeface(Typeface.createFromAsset(getAssets(), RealPathUtil.decode("")));
        prefs = getSharedPreferences(BitmapSaver.decode(""), MODE_PRIVATE);
        prefsEditor = prefs.edit();
        topstatus = prefs.getBoolean(RealPathUtil.decode(""), false);

        status_size = prefs.getInt(BitmapSaver.decode(""), DefaultOffsetProvider.getDefaultOffset(this));


        // With the flag set, the toolbar drops below a top band status_size pixels tall. Otherwise
        // only its width and height are reset, and its existing margins stay as they are.
        if (topstatus) {

            RelativeLayout.LayoutParams rel_toolbar = (RelativeLayout.LayoutParams) toolbar_re.getLayoutParams();
            rel_toolbar.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            rel_toolbar.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
            rel_toolbar.setMargins(0, status_size, 0, 0);
            toolbar_re.setLayoutParams(rel_toolbar);

        } else {
            RelativeLayout.LayoutParams rel_toolbar = (RelativeLayout.LayoutParams) toolbar_re.getLayoutParams();
            rel_toolbar.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            rel_toolbar.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
            toolbar_re.setLayoutParams(rel_toolbar);
        }

        // Stores 3 under a preference key. commit writes it synchronously before the stored image
        // is read.
        prefsEditor.putInt(RealPathUtil.decode(""), 3);
        prefsEditor.commit();
        prefsEditor.apply();

        // Null when nothing has been saved; the image view is then cleared below.
        String encodedString = prefs.getString(BitmapSaver.decode(""), null);

        // Get references to views
        mainImage = findViewById(R.id.img_main);
        backButton = findViewById(R.id.img_back);
        uploadButton = findViewById(R.id.btn_upload);
        cancelButton = findViewById(R.id.btn_cancel);
        applyButton = findViewById(R.id.btn_apply);
        cropButton = findViewById(R.id.btn_crop);
        imageLayout = findViewById(R.id.relative_image);
        mainLayout = findViewById(R.id.relative_main);

        cropLayout = findViewById(R.id.relative_crop);
        cropView = findViewById(R.id.cropview);
        cropLayout.setVisibility(View.GONE);
        cancelButton.setVisibility(View.GONE);
        cropButton.setVisibility(View.GONE);

        // The image area, crop area and crop view all get the exact screen size in pixels.
        RelativeLayout.LayoutParams imageLayoutParams = (RelativeLayout.LayoutParams) imageLayout.getLayoutParams();
        imageLayoutParams.width = screenWidth;
        imageLayoutParams.height = screenHeight;
        imageLayout.setLayoutParams(imageLayoutParams);

        RelativeLayout.LayoutParams cropLayoutParams = (RelativeLayout.LayoutParams) cropLayout.getLayoutParams();
        cropLayoutParams.width = screenWidth;
        cropLayoutParams.height = screenHeight;
        cropLayout.setLayoutParams(cropLayoutParams);

        RelativeLayout.LayoutParams cropViewLayoutParams = (RelativeLayout.LayoutParams) cropView.getLayoutParams();
        cropViewLayoutParams.width = screenWidth;
        cropViewLayoutParams.height = screenHeight;
        cropView.setLayoutParams(cropViewLayoutParams);


        // Set the size of the buttons using LinearLayout.LayoutParams
        LinearLayout.LayoutParams buttonLayoutParams = (LinearLayout.LayoutParams) backButton.getLayoutParams();
        // Scaled from a 1080x1920 reference with truncating integer math; on a 720x1280 screen
        // this gives 720*90/1080 = 60 by 1280*90/1920 = 60. The same params object goes to three
        // buttons, so they share one size.
        buttonLayoutParams.width = screenWidth * 90 / 1080;
        buttonLayoutParams.height = screenHeight * 90 / 1920;
        buttonLayoutParams.gravity = Gravity.CENTER;
        backButton.setLayoutParams(buttonLayoutParams);
        cropButton.setLayoutParams(buttonLayoutParams);
        cancelButton.setLayoutParams(buttonLayoutParams);

        LinearLayout.LayoutParams buttonLayoutParams1 = (LinearLayout.LayoutParams) uploadButton.getLayoutParams();
        // For a 1440x2560 screen this gives 1440*581/1080 = 774 by 2560*92/1920 = 122 after
        // truncation.
        buttonLayoutParams1.width = screenWidth * 581 / 1080;
        buttonLayoutParams1.height = screenHeight * 92 / 1920;
        buttonLayoutParams1.gravity = Gravity.CENTER;
        uploadButton.setLayoutParams(buttonLayoutParams1);

        LinearLayout.LayoutParams buttonLayoutParams2 = (LinearLayout.LayoutParams) applyButton.getLayoutParams();
        buttonLayoutParams2.width = screenWidth * 271 / 1080;
        buttonLayoutParams2.height = screenHeight * 91 / 1920;
        buttonLayoutParams2.gravity = Gravity.CENTER;
        applyButton.setLayoutParams(buttonLayoutParams2);

        // Convert encodedString to bitmap and set it as the image source for mainImage
        if (encodedString != null) {
            // If the stored bytes are not an image, decodeBase64 returns null and the view ends up
            // empty.
            mainImage.setImageBitmap(decodeBase64(encodedString));
        } else {
            mainImage.setImageBitmap(null);
        }

        // Set onClickListeners for the buttons
        backButton.setOnClickListener(new PictureBackListener(this));

        cancelButton.setOnClickListener(new CancelClickListener(this));

        cropButton.setOnClickListener(new CropButtonListener(this));

        uploadButton.setOnClickListener(new UploadClickListener(this));

        applyButton.setOnClickListener(new ApplyClickListener(this));
    }

    /**
     * After the default back handling, this opens Selection_Activity and finishes this screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(this, Selection_Activity.class));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other request code, or a cancelled pick, leaves the screen unchanged.
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == RESULT_OK) {
            if (data.getData() != null) {
                Uri uri = data.getData();
                if (uri != null) {
                    String path = null;
                    // Any Throwable while resolving the path is caught and path stays null, so the
                    // pick is silently ignored.
                    try {
                        path = RealPathUtil.getPathFromUri(this, uri);
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                    if (path != null) {
                        // The rotation is read from the file before decoding, because the decoded
                        // bitmap carries no EXIF data.
                        int rotation = readExifRotation(this, path);
                        System.gc();
                        File bitmapFile = new File(path);
                        // Both size bounds are screenWidth, so portrait and landscape images are
                        // sampled against the same width.
                        Bitmap bitmap = BitmapUtil.decodeSampledFile(bitmapFile, screenWidth, screenWidth);
                        if (bitmap != null) {
                            Bitmap rotatedBitmap = rotateBitmap(bitmap, rotation);
                            // On success the rotated bitmap goes into both the hidden main view
                            // and the crop view. The viewport ratio is screenWidth /
                            // max(status_size, 1), where the max avoids dividing by zero; for
                            // example 1080 / 72 = 15.
                            if (rotatedBitmap != null) {
                                // Set the image in the main image view
                                mainImage.setImageBitmap(rotatedBitmap);
                                // Hide the main image and show the crop layout
                                mainImage.setVisibility(View.GONE);
                                // Crop mode: the crop area and its cancel and crop buttons, hidden
                                // in onCreate, appear here.
                                cropLayout.setVisibility(View.VISIBLE);
                                cancelButton.setVisibility(View.VISIBLE);
                                cropButton.setVisibility(View.VISIBLE);
                                // Set the image in the crop view
                                cropView.setImageBitmap(rotatedBitmap);
                                // Set the aspect ratio for the crop view
                                cropView.setViewportRatio((float) screenWidth / Math.max(status_size, 1));
                            }
                        }
                    }
                }
            }
        }
    }
}
