/*
 * Provides a single shared, invisible overlay view, 1 pixel wide and full height, that cannot take
 * focus or touches. It listens for system UI visibility changes while attached to a window. On
 * Android O and later, when it is in full-screen mode and has a callback, it reports a boolean to
 * that callback on each change. Static methods create, fetch, update and drop the one instance,
 * and adding it to a WindowManager with layoutParams is left to the caller.
 */
package com.caldaro.boosting.Activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import com.caldaro.boosting.BitmapUtil;
import com.caldaro.boosting.StatusBarCallback;
import com.caldaro.boosting.handler.RequestPermissionHandler;

@SuppressLint("ViewConstructor")
public class StatusBarView extends View implements View.OnSystemUiVisibilityChangeListener, ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Shared instance set by obtain and cleared by release; every static setter below acts on it.
     */
    private static StatusBarView instance;
    private final StatusBarCallback callback;
    public final WindowManager.LayoutParams layoutParams;
    private boolean fullScreen;
    private final Rect visibleFrame;
    private int windowWidth;
    private boolean portrait;
    /**
     * Visibility value treated as normal; onSystemUiVisibilityChange compares each new value
     * against it.
     */
    int baselineVisibility = 0;
    private int uiVisibility;

    private StatusBarView(Context context, StatusBarCallback callback, boolean fullScreen, boolean portrait) {
        super(context);
        this.callback = callback;
        this.layoutParams = new WindowManager.LayoutParams();
        this.layoutParams.width = 1;
        this.layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        // The window type depends on the API level: overlay on O and later, phone on API 25 only,
        // and toast on all other versions.
        this.layoutParams.type = WindowManager.LayoutParams.TYPE_TOAST;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            this.layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;

        }

        // These flags let touches and focus pass through to whatever lies underneath, so the strip
        // does not block the screen.
        this.layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        this.layoutParams.format = PixelFormat.TRANSLUCENT;
        this.visibleFrame = new Rect();
        this.fullScreen = fullScreen;
        this.portrait = portrait;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Listener removal is guarded for Jelly Bean and later because
        // removeOnGlobalLayoutListener was added in that API level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
        setOnSystemUiVisibilityChangeListener(null);
        super.onDetachedFromWindow();
    }

    @Override
    public void onGlobalLayout() {
    }

    /**
     * Refreshes the cached visible frame and keeps its width in windowWidth.
     */
    public void updateVisibleFrame() {
        getWindowVisibleDisplayFrame(this.visibleFrame);
        this.windowWidth = this.visibleFrame.width();
    }

    @SuppressLint("InlinedApi")
    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Log.d(RequestPermissionHandler.unscramble(""), BitmapUtil.decode(""));
            this.uiVisibility = visibility;
            if (this.callback != null && this.fullScreen) {
                // The frame is re-read on each change so visibleFrame.top reflects the current
                // layout.
                getWindowVisibleDisplayFrame(this.visibleFrame);
                // Reports true when the UI visibility moved off its baseline or the visible frame starts at the top
                if (this.uiVisibility == this.baselineVisibility) {
                    this.callback.onStatusBarChange(this.visibleFrame.top == 0);
                } else {
                    this.callback.onStatusBarChange(true);
                }
            }
        } else {
            // Below O, the change is only logged and the callback is never called.
            Log.d(RequestPermissionHandler.unscramble(""), BitmapUtil.decode(""));
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration happens only while attached, and it is undone in onDetachedFromWindow.
        getViewTreeObserver().addOnGlobalLayoutListener(this);
        setOnSystemUiVisibilityChangeListener(this);
    }

    /**
     * Only the first call's arguments take effect; later calls return the existing instance
     * unchanged until release() clears it.
     */
    public static StatusBarView obtain(Context context, StatusBarCallback callback, boolean fullscreen, boolean portrait) {
        if (instance == null) {
            synchronized (StatusBarView.class) {
                instance = new StatusBarView(context, callback, fullscreen, portrait);
                instance.baselineVisibility = 0;
            }
        }
        return instance;
    }

    /**
     * Drops the reference only; detaching the view from any window must be done separately.
     */
    public static void release() {
        instance = null;
    }

    public static StatusBarView getHelper() {
        return instance;
    }

    /**
     * Does nothing if no instance exists yet.
     */
    public static void setFull(boolean fullScreen) {
        if (instance != null) {
            instance.fullScreen = fullScreen;
        }
    }

    public static void setOrientation(boolean isPortrait) {
        if (instance != null) {
            instance.portrait = isPortrait;
        }
    }

    /**
     * Requires a prior obtain; calling it after release, or before any obtain, throws
     * NullPointerException.
     */
    public static void updateStatusView() {
        instance.updateVisibleFrame();
    }

}
