package com.caldaro.boosting;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.caldaro.boosting.Activity.Deafult_Image_Activity;
import com.caldaro.boosting.Activity.Gradient_Activity;
import com.caldaro.boosting.Activity.Original_Activity;
import com.caldaro.boosting.Activity.Picture_Actiivty;
import com.caldaro.boosting.Activity.StatusBarView;
import com.caldaro.boosting.handler.RequestPermissionHandler;

/**
 * Runs in the foreground and lays an overlay across the top of the screen, the status bar's
 * height, that shows the style the style screens stored: 1 original, 2 gradient, 3 picture,
 * 4 default image. The overlay hides while an app is full screen.
 */
public class StatusBar_Service extends Service implements StatusBarCallback {
    static final String CHANNEL_ID = "status_bar_style";
    static final int NOTIFICATION_ID = 1;
    WindowManager windowManager;
    View overlay;
    StatusBarView statusBarView;
    int overlayHeight;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(this, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(this);
        }
        startForeground(NOTIFICATION_ID, builder.setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(getString(R.string.app_name)).build());
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        overlayHeight = DefaultOffsetProvider.getDefaultOffset(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (overlay == null) {
            overlay = new View(this);
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT, overlayHeight,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                            : WindowManager.LayoutParams.TYPE_PHONE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                            | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                    PixelFormat.TRANSLUCENT);
            params.gravity = Gravity.TOP;
            windowManager.addView(overlay, params);
            statusBarView = StatusBarView.obtain(this, this, true, true);
            windowManager.addView(statusBarView, statusBarView.layoutParams);
        }
        overlay.setBackground(styleDrawable());
        return START_STICKY;
    }

    // The stored style, read under the keys that its screen stores it with.
    Drawable styleDrawable() {
        SharedPreferences prefs = getSharedPreferences(RequestPermissionHandler.unscramble(""), MODE_PRIVATE);
        switch (prefs.getInt(SettingsStrings.decode(""), 1)) {
            case 1:
                return withFrame(prefs.getInt(BitmapUtil.decode(""), Color.BLACK), null,
                        prefs.getInt(BitmapUtil.decode(""), Color.RED), Original_Activity.frameList[prefs.getInt(AppStrings.decode(""), 0)]);
            case 2:
                Drawable gradient;
                if (prefs.getInt(DocumentStrings.decode(""), 1) == 0) {
                    gradient = getDrawable(Gradient_Activity.gradientImages[prefs.getInt(RequestPermissionHandler.unscramble(""), 2)]);
                } else {
                    gradient = new GradientDrawable(prefs.getInt(DocumentStrings.decode(""), 0) == 0
                            ? GradientDrawable.Orientation.LEFT_RIGHT : GradientDrawable.Orientation.TOP_BOTTOM,
                            new int[]{prefs.getInt(DocumentStrings.decode(""), Color.RED),
                                    prefs.getInt(RequestPermissionHandler.unscramble(""), Color.YELLOW),
                                    prefs.getInt(DocumentStrings.decode(""), Color.GREEN),
                                    prefs.getInt(RequestPermissionHandler.unscramble(""), Color.BLUE)});
                }
                return withFrame(prefs.getInt(DocumentStrings.decode(""), 0), gradient,
                        prefs.getInt(RequestPermissionHandler.unscramble(""), Color.RED),
                        Gradient_Activity.frameArrays[prefs.getInt(RequestPermissionHandler.unscramble(""), 0)]);
            case 3:
                String picture = prefs.getString(BitmapSaver.decode(""), null);
                return picture == null ? new ColorDrawable(Color.TRANSPARENT)
                        : new BitmapDrawable(getResources(), Picture_Actiivty.decodeBase64(picture));
            case 4:
                return getDrawable(Deafult_Image_Activity.images[prefs.getInt(AppStrings.decode(""), 0)]);
            default:
                return new ColorDrawable(Color.TRANSPARENT);
        }
    }

    // Lays the background colour, the style's picture (if any) and the frame in the given colour,
    // a stripe along the overlay's bottom.
    private Drawable withFrame(int background, Drawable picture, int frameColor, int frame) {
        Drawable frameDrawable = getDrawable(frame).mutate();
        frameDrawable.setTint(frameColor);
        Drawable[] layers = picture == null ? new Drawable[]{new ColorDrawable(background), frameDrawable}
                : new Drawable[]{new ColorDrawable(background), picture, frameDrawable};
        LayerDrawable layered = new LayerDrawable(layers);
        layered.setLayerInset(layers.length - 1, 0, overlayHeight - Math.max(2, overlayHeight / 8), 0, 0);
        return layered;
    }

    @Override
    public void onStatusBarChange(boolean fullScreen) {
        if (overlay != null) {
            overlay.setVisibility(fullScreen ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        if (overlay != null) {
            windowManager.removeView(overlay);
            windowManager.removeView(statusBarView);
            overlay = null;
        }
        StatusBarView.release();
        super.onDestroy();
    }
}
