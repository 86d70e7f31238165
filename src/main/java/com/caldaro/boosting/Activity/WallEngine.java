/*
 * Renders the live wallpaper on the main thread. The constructor loads every setting once and
 * registers a preference listener. drawRunnable then calls drawTo, which draws one frame through
 * drawFrame and posts the next 16 ms later while the wallpaper is visible. The surface and
 * visibility callbacks start and stop that loop by posting or removing drawRunnable. The engine
 * shares blurRadius, encodedImage, the dash values and blurBitmap with its My_WallService.
 */
package com.caldaro.boosting.Activity;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.os.Handler;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.caldaro.boosting.AppStrings;
import com.caldaro.boosting.BitmapSaver;
import com.caldaro.boosting.BitmapUtil;
import com.caldaro.boosting.DocumentStrings;
import com.caldaro.boosting.RealPathUtil;
import com.caldaro.boosting.SettingsStrings;
import com.caldaro.boosting.handler.RequestPermissionHandler;

/**
 * The edge lighting wallpaper's engine: draws the background image and a gradient border along
 * the screen's edges (and around the notch), turning at the stored speed while visible.
 */
class WallEngine extends WallpaperService.Engine {
    /**
     * The next frame is queued 16 ms after each draw ends, so the rate stays just under 62 frames
     * a second.
     */
    static final long FRAME_DELAY_MS = 16;
    final My_WallService wallService;
    final SharedPreferences prefs;
    final Handler handler = new Handler(Looper.getMainLooper());
    final Runnable drawRunnable;
    // Held here: the preferences keep their listeners only weakly.
    final PreferenceChangeListener preferenceListener;
    final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final Paint bgPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    final Matrix shaderMatrix = new Matrix();
    int radiusTop, radiusBottom, notchHeight, notchWidth, notchBottomWidth, notchRadiusTop, notchRadiusBottom;
    int borderSize, lockScreenSize, speed, bgAlpha;
    int color1, color2, color3, color4;
    /**
     * visible decides whether frames are re-posted; it is false until the system first reports the
     * wallpaper visible.
     */
    boolean effectEnabled, notchEnabled, bgEnabled, visible;
    Bitmap bgBitmap;
    /**
     * Cached result of blurring bgBitmap, or bgBitmap itself when the blur radius is 0; null means
     * it is rebuilt on the next frame.
     */
    Bitmap blurredBitmap;
    SurfaceHolder surfaceHolder;
    /**
     * Canvas size of the last frame; 0 until the first frame, which then rebuilds the gradient
     * around the real centre.
     */
    int width, height;
    float angle;

    WallEngine(My_WallService service, My_WallService wallService) {
        // WallpaperService.Engine is an inner class, so the qualified service.super() call
        // supplies the enclosing service instance it needs.
        service.super();
        this.wallService = wallService;
        this.drawRunnable = new EngineDrawTask(this, this);
        this.prefs = wallService.getSharedPreferences(SettingsStrings.decode(""), Context.MODE_PRIVATE);
        // Settings are read before the listener is registered, so the engine starts with a full
        // set of values.
        reloadSettings();
        preferenceListener = new PreferenceChangeListener(this);
        prefs.registerOnSharedPreferenceChangeListener(preferenceListener);
    }

    // Reads what Edge_Main, Notch_Settings and BG_Image_Settings store, under their keys and with
    // their defaults.
    void reloadSettings() {
        speed = prefs.getInt(AppStrings.decode(""), 10);
        borderSize = prefs.getInt(DocumentStrings.decode(""), 20);
        lockScreenSize = prefs.getInt(BitmapUtil.decode(""), 20);
        radiusTop = prefs.getInt(BitmapUtil.decode(""), 70);
        radiusBottom = prefs.getInt(RealPathUtil.decode(""), 70);
        color1 = prefs.getInt(AppStrings.decode(""), Color.RED);
        color2 = prefs.getInt(RequestPermissionHandler.decode(""), Color.YELLOW);
        color3 = prefs.getInt(SettingsStrings.decode(""), Color.BLUE);
        color4 = prefs.getInt(BitmapUtil.decode(""), Color.GREEN);
        effectEnabled = prefs.getBoolean(RealPathUtil.decode(""), false);
        notchEnabled = prefs.getBoolean(SettingsStrings.decode(""), false);
        bgEnabled = prefs.getBoolean(AppStrings.decode(""), false);
        notchWidth = prefs.getInt(BitmapSaver.decode(""), 20);
        notchHeight = prefs.getInt(RequestPermissionHandler.unscramble(""), 20);
        notchRadiusTop = prefs.getInt(DocumentStrings.decode(""), 50);
        notchRadiusBottom = prefs.getInt(RequestPermissionHandler.unscramble(""), 50);
        notchBottomWidth = prefs.getInt(BitmapSaver.decode(""), 20);
        bgAlpha = prefs.getInt(BitmapSaver.decode(""), 255);
        wallService.blurRadius = prefs.getInt(AppStrings.decode(""), 0);
        wallService.encodedImage = prefs.getString(BitmapSaver.decode(""), null);
        // The image is stored as a Base64 string and decoded here; blurredBitmap is then cleared
        // so the next frame blurs the new image.
        bgBitmap = wallService.encodedImage == null ? null : My_WallService.decodeBase64Bitmap(wallService.encodedImage);
        blurredBitmap = null;
        updateColors();
    }

    // Rebuilds the border paint from the four colours and the line style.
    void updateColors() {
        borderPaint.setStyle(Paint.Style.STROKE);
        // The first colour is repeated at the end so the sweep closes without a seam at 360
        // degrees. The centre comes from width and height, which are 0 before the first frame.
        borderPaint.setShader(new SweepGradient(width / 2f, height / 2f,
                new int[]{color1, color2, color3, color4, color1}, null));
        borderPaint.setPathEffect(effectEnabled ? new DashPathEffect(wallService.sizeValues, wallService.offset) : null);
    }

    boolean isLocked() {
        KeyguardManager keyguard = (KeyguardManager) wallService.getSystemService(Context.KEYGUARD_SERVICE);
        return keyguard != null && keyguard.isKeyguardLocked();
    }

    // Draws one frame on the target's surface, then queues the next while the wallpaper shows.
    void drawTo(WallEngine target) {
        SurfaceHolder holder = target.surfaceHolder;
        // Without a surface nothing is drawn or re-posted; onSurfaceChanged or onVisibilityChanged
        // start the loop again.
        if (holder == null) {
            return;
        }
        Canvas canvas = holder.lockCanvas();
        if (canvas != null) {
            try {
                target.drawFrame(canvas);
            } finally {
                // Posted in finally so the surface is released even if drawing throws.
                holder.unlockCanvasAndPost(canvas);
            }
        }
        // Removing first keeps at most one frame pending.
        target.handler.removeCallbacks(target.drawRunnable);
        if (target.visible) {
            target.handler.postDelayed(target.drawRunnable, FRAME_DELAY_MS);
        }
    }

    void drawFrame(Canvas canvas) {
        int w = canvas.getWidth();
        int h = canvas.getHeight();
        if (w != width || h != height) {
            width = w;
            height = h;
            updateColors();
        }
        canvas.drawColor(Color.BLACK);
        if (bgEnabled && bgBitmap != null) {
            // Blurring runs once per loaded image; later frames reuse the cached bitmap.
            if (blurredBitmap == null) {
                blurredBitmap = wallService.blurRadius > 0 ? wallService.blurBitmap(bgBitmap) : bgBitmap;
            }
            bgPaint.setAlpha(bgAlpha);
            // The image is stretched to fill the whole canvas and drawn with bgAlpha, on the 0 to
            // 255 scale.
            canvas.drawBitmap(blurredBitmap, null, new Rect(0, 0, w, h), bgPaint);
        }
        float stroke = isLocked() ? lockScreenSize : borderSize;
        borderPaint.setStrokeWidth(stroke);
        // With the default speed of 10 the gradient turns 1 degree per frame; a speed of 25 gives
        // 2.5 degrees.
        angle = (angle + speed / 10f) % 360;
        shaderMatrix.setRotate(angle, w / 2f, h / 2f);
        borderPaint.getShader().setLocalMatrix(shaderMatrix);
        // The stroke is centred on the path, so insetting by half keeps it on screen: a stroke of
        // 20 gives a rectangle from (10, 10) to (w-10, h-10).
        float half = stroke / 2;
        Path border = new Path();
        // Radii come in x,y pairs for top-left, top-right, bottom-right and bottom-left, so the
        // top corners get radiusTop and the bottom ones radiusBottom.
        border.addRoundRect(new RectF(half, half, w - half, h - half), new float[]{radiusTop, radiusTop, radiusTop, radiusTop,
                radiusBottom, radiusBottom, radiusBottom, radiusBottom}, Path.Direction.CW);
        canvas.drawPath(border, borderPaint);
        if (notchEnabled) {
            Path notch = new Path();
            // top and bottom are the left x of the notch's upper and lower edges, centred on the
            // canvas.
            float top = w / 2f - notchWidth / 2f;
            float bottom = w / 2f - notchBottomWidth / 2f;
            notch.moveTo(top - notchRadiusTop, half);
            // Corner curves are capped at half the notch height so the top and bottom curves
            // cannot overlap vertically.
            notch.quadTo(top, half, top, half + Math.min(notchRadiusTop, notchHeight / 2f));
            notch.lineTo(bottom, notchHeight + half - Math.min(notchRadiusBottom, notchHeight / 2f));
            notch.quadTo(bottom, notchHeight + half, bottom + notchRadiusBottom, notchHeight + half);
            // With w 1080, stroke 20, notch width 200, bottom width 160, height 60 and both radii
            // 20, the path runs (420, 10), (440, 30), (460, 50), (480, 70), then across to (600,
            // 70), and up through (620, 50) and (640, 30) to (660, 10).
            notch.lineTo(w - bottom - notchRadiusBottom, notchHeight + half);
            notch.quadTo(w - bottom, notchHeight + half, w - bottom, notchHeight + half - Math.min(notchRadiusBottom, notchHeight / 2f));
            notch.lineTo(w - top, half + Math.min(notchRadiusTop, notchHeight / 2f));
            notch.quadTo(w - top, half, w - top + notchRadiusTop, half);
            canvas.drawPath(notch, borderPaint);
        }
    }

    @Override
    public void onSurfaceCreated(SurfaceHolder holder) {
        super.onSurfaceCreated(holder);
        surfaceHolder = holder;
    }

    @Override
    public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        super.onSurfaceChanged(holder, format, width, height);
        surfaceHolder = holder;
        // Redrawn at once for the new size; the loop continues only if visible.
        handler.removeCallbacks(drawRunnable);
        handler.post(drawRunnable);
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        this.visible = visible;
        // A hidden wallpaper stops drawing: pending frames are dropped, and only a visible one
        // posts a new frame.
        handler.removeCallbacks(drawRunnable);
        if (visible) {
            handler.post(drawRunnable);
        }
    }

    @Override
    public void onSurfaceDestroyed(SurfaceHolder holder) {
        visible = false;
        handler.removeCallbacks(drawRunnable);
        // Cleared so any later drawTo call returns early instead of using a released surface.
        surfaceHolder = null;
        super.onSurfaceDestroyed(holder);
    }

    @Override
    public void onDestroy() {
        visible = false;
        handler.removeCallbacks(drawRunnable);
        prefs.unregisterOnSharedPreferenceChangeListener(preferenceListener);
        super.onDestroy();
    }
}
