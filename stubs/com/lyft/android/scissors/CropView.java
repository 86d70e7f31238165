// Stand-in for the scissors library's CropView, which no registry here serves: an ImageView that
// shows the image filling a centred viewport of a given width/height ratio and crops to it.
package com.lyft.android.scissors;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CropView extends ImageView {

    private float viewportRatio = 1f;

    public CropView(Context context) {
        super(context);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public void setViewportRatio(float ratio) {
        this.viewportRatio = ratio;
    }

    // The centred part of the image with the viewport's width/height ratio, as large as the image
    // allows; null when no bitmap is shown.
    public Bitmap crop() {
        Drawable drawable = getDrawable();
        if (!(drawable instanceof BitmapDrawable) || viewportRatio <= 0) {
            return null;
        }
        Bitmap source = ((BitmapDrawable) drawable).getBitmap();
        int width = source.getWidth();
        int height = Math.round(width / viewportRatio);
        if (height > source.getHeight()) {
            height = source.getHeight();
            width = Math.round(height * viewportRatio);
        }
        width = Math.max(1, width);
        height = Math.max(1, height);
        return Bitmap.createBitmap(source, (source.getWidth() - width) / 2, (source.getHeight() - height) / 2, width, height);
    }
}
