package android.app.wallpaper;

import android.graphics.Rect;
import android.util.SparseArray;

/**
 * API 36's class, absent from the SDK 35 runtime: Robolectric 4.18.1's WallpaperManager shadow names it,
 * so without it WallpaperManager cannot load under SDK 35 (NoClassDefFoundError). Nothing builds one.
 */
public final class WallpaperDescription {
    public SparseArray<Rect> getCropHints() {
        return new SparseArray<>();
    }
}
