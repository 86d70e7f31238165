package com.caldaro.boosting;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

/**
 * Reads picked images at a size near the screen's. decode hands back what it is given: the
 * strings stay hidden.
 */
public class BitmapUtil {

    public static String decode(String text) {
        return text;
    }

    // Decodes the file with the largest power-of-two sample size that keeps both sides at or
    // above the requested size; null when the file is not an image.
    public static Bitmap decodeSampledFile(File file, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int sampleSize = 1;
        while (options.outWidth / (sampleSize * 2) >= reqWidth && options.outHeight / (sampleSize * 2) >= reqHeight) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    }
}
