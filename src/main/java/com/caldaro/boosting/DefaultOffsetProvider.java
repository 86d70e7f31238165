package com.caldaro.boosting;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;

/**
 * The default top offset of the screens and the status bar overlay: the status bar's height.
 */
public class DefaultOffsetProvider {

    public static int getDefaultOffset(Context context) {
        Resources r = context.getResources();
        int id = r.getIdentifier(BitmapSaver.decode(""), RealPathUtil.decode(""), BitmapSaver.decode(""));

        if (id > 0) {
            return r.getDimensionPixelSize(id);
        }

        // Fall back to a height in dp scaled by the screen density
        return (int) Math.ceil((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? 24 : 25) * r.getDisplayMetrics().density);
    }
}
