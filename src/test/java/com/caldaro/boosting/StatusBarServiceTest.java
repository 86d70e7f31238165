/*
 * Drives StatusBar_Service the way the app does. Each test opens a style screen, clicks its apply
 * button and starts the service with the intent that the click sent. One ServiceController per
 * test keeps a single service instance, so later applies restyle the same overlay through
 * onStartCommand. The tests check the foreground notification, the overlay's window parameters and
 * background, how the overlay hides in full screen, and what is removed on destroy.
 */
package com.caldaro.boosting;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.caldaro.boosting.Activity.Deafult_Image_Activity;
import com.caldaro.boosting.Activity.Gradient_Activity;
import com.caldaro.boosting.Activity.Original_Activity;
import com.caldaro.boosting.Activity.StatusBarView;
import com.caldaro.boosting.handler.RequestPermissionHandler;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

/** The status bar overlay service, started by the style screens' apply buttons. */
@RunWith(RobolectricTestRunner.class)
public class StatusBarServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * These are the preferences the style screens store their choice in. The first test reads the
     * stored index back from them to predict which image the overlay shows.
     */
    private final SharedPreferences prefs = app.getSharedPreferences(RequestPermissionHandler.unscramble(""), 0);
    /**
     * Built on the first apply only, so each following apply sends another start command to the
     * same service.
     */
    private ServiceController<StatusBar_Service> controller;

    @After
    public void releaseStatusBarView() {
        // StatusBarView keeps a static helper; without releasing it, the next test would find the
        // previous one through getHelper.
        StatusBarView.release();
    }

    // Opens a style screen, clicks its apply button and starts the service with the intent it sent.
    private StatusBar_Service apply(Class<? extends Activity> screen) {
        Robolectric.buildActivity(screen).setup().get().findViewById(R.id.btn_apply).performClick();
        Intent started = shadowOf(app).getNextStartedService();
        // getNextStartedService gives null when the click started nothing, so the test then fails
        // here.
        assertEquals(StatusBar_Service.class.getName(), started.getComponent().getClassName());
        if (controller == null) {
            controller = Robolectric.buildService(StatusBar_Service.class, started).create();
        }
        // withIntent swaps in the new intent; startCommand passes flags 0 and start id 1.
        return controller.withIntent(started).startCommand(0, 1).get();
    }

    private static List<View> windowViews(StatusBar_Service service) {
        // Lists the views that are currently added through the service's own window manager.
        return ((ShadowWindowManagerImpl) shadowOf(service.windowManager)).getViews();
    }

    private static int resId(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    // Gradient_Activity reads a boolean under the one hidden key, so it is visited first.
    @Test
    public void runsInForegroundWithOverlayOfEachStoredStyle() {
        StatusBar_Service service = apply(Gradient_Activity.class);
        assertFalse(shadowOf(service).isForegroundStopped());
        assertEquals(StatusBar_Service.CHANNEL_ID, shadowOf(service).getLastForegroundNotification().getChannelId());
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) service.overlay.getLayoutParams();
        // The overlay is a top-anchored window as tall as the default offset.
        assertEquals(DefaultOffsetProvider.getDefaultOffset(app), params.height);
        assertEquals(Gravity.TOP, params.gravity);
        // The gradient style puts a GradientDrawable in the background's second layer.
        assertTrue(((LayerDrawable) service.overlay.getBackground()).getDrawable(1) instanceof GradientDrawable);
        View overlay = service.overlay;

        assertSame(service, apply(Deafult_Image_Activity.class));
        // The stored index selects the image, with 0 when nothing is stored.
        assertEquals(Deafult_Image_Activity.images[prefs.getInt(AppStrings.decode(""), 0)], resId(service.overlay.getBackground()));

        assertSame(service, apply(Original_Activity.class));
        LayerDrawable original = (LayerDrawable) service.overlay.getBackground();
        assertEquals(2, original.getNumberOfLayers());
        assertEquals(Original_Activity.frameList[prefs.getInt(AppStrings.decode(""), 0)], resId(original.getDrawable(1)));
        // Restyling keeps the same overlay view instead of adding a new one.
        assertSame(overlay, service.overlay);
    }

    @Test
    public void fullScreenAppHidesOverlayUntilStatusBarShows() {
        StatusBar_Service service = apply(Original_Activity.class);
        // The service uses the shared helper and has added it as a window with its own
        // layoutParams.
        assertSame(StatusBarView.getHelper(), service.statusBarView);
        assertTrue(windowViews(service).contains(service.statusBarView));
        assertSame(service.statusBarView.layoutParams, service.statusBarView.getLayoutParams());
        // A full-screen flag from the system hides the overlay. A later call to
        // onStatusBarChange(false) makes it visible again.
        service.statusBarView.dispatchSystemUiVisibilityChanged(View.SYSTEM_UI_FLAG_FULLSCREEN);
        assertEquals(View.GONE, service.overlay.getVisibility());
        service.onStatusBarChange(false);
        assertEquals(View.VISIBLE, service.overlay.getVisibility());
    }

    @Test
    public void destroyRemovesViewsAndReleasesStatusBarView() {
        StatusBar_Service service = apply(Original_Activity.class);
        View overlay = service.overlay;
        // Destroying the service must remove both windows and clear the static helper, which
        // @After would otherwise reset.
        controller.destroy();
        assertFalse(windowViews(service).contains(overlay));
        assertFalse(windowViews(service).contains(service.statusBarView));
        assertNull(StatusBarView.getHelper());
    }
}
