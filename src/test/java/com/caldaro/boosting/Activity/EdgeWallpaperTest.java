/*
 * Exercises the edge-lighting live wallpaper under Robolectric: the start button's chooser intent,
 * the engine's self-rescheduling draw loop, direct drawFrame calls with lock screen, notch, dash
 * and background settings, preference-change delivery, and the boot receiver registration. The
 * draw loop runs against a proxy SurfaceHolder whose lockCanvas draws into a plain bitmap and
 * bumps the frames counter. Pixels are then sampled to show what was drawn. Time is advanced only
 * by idling the paused main looper, so frame scheduling is checked step by step. JUnit builds a
 * new instance per test, so each test gets its own engine and a counter starting at zero.
 */
package com.caldaro.boosting.Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.view.SurfaceHolder;

import com.caldaro.boosting.BitmapUtil;
import com.caldaro.boosting.R;
import com.caldaro.boosting.SettingsStrings;
import com.caldaro.boosting.handler.RequestPermissionHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowKeyguardManager;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.List;

/** Edge lighting wallpaper; frames read as pixels (defaults: border 20, corners 70, no notch). */
@RunWith(RobolectricTestRunner.class)
public class EdgeWallpaperTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The cast exposes the engine's fields, such as angle, handler and drawRunnable, which the
     * tests read and set directly.
     */
    private final WallEngine engine = (WallEngine) Robolectric.setupService(My_WallService.class).onCreateEngine();
    /**
     * Counts lockCanvas calls made through surface(), one per drawn frame.
     */
    private int frames;

    @Test
    public void startButtonOpensLiveWallpaperChooserForTheService() {
        // setup() takes the activity through create, start and resume, so its views exist and
        // accept clicks.
        Edge_Main edge = Robolectric.buildActivity(Edge_Main.class).setup().get();
        edge.findViewById(R.id.img_start).performClick();
        Intent chooser = shadowOf(edge).getNextStartedActivity();
        assertEquals(RequestPermissionHandler.unscramble(""), chooser.getAction());
        assertEquals(new ComponentName(app, My_WallService.class), chooser.getParcelableExtra(BitmapUtil.decode("")));
    }

    /**
     * Returns a dynamic proxy, so no real surface is needed. lockCanvas counts a frame and returns
     * a Canvas over the given bitmap, and isCreating reports false. Every other method returns
     * null, so calls such as unlockCanvasAndPost do nothing.
     */
    private SurfaceHolder surface(Bitmap bitmap) {
        return (SurfaceHolder) Proxy.newProxyInstance(SurfaceHolder.class.getClassLoader(), new Class<?>[]{SurfaceHolder.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "lockCanvas": frames++; return new Canvas(bitmap);
                        case "isCreating": return false;
                        default: return null;
                    }
                });
    }

    /**
     * Moves the paused main looper's clock forward by ms and runs the tasks that fall due;
     * idleFor(0) runs only tasks already due.
     */
    private void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void drawsBorderWhileVisibleAndStopsWhenHiddenOrDestroyed() {
        // A new bitmap is transparent, not black, so the BLACK checks below show the engine paints
        // its own black background.
        Bitmap frame = Bitmap.createBitmap(200, 400, Bitmap.Config.ARGB_8888);
        SurfaceHolder holder = surface(frame);
        // The calls follow the platform order: surface created, sized, then shown. Becoming
        // visible posts the first draw.
        engine.onSurfaceCreated(holder);
        engine.onSurfaceChanged(holder, PixelFormat.RGBA_8888, 200, 400);
        engine.onVisibilityChanged(true);
        idleFor(0);
        // Only the frame due at time zero is drawn; the next waits FRAME_DELAY_MS.
        assertEquals(1, frames);
        // With the default border of 20, the points (100,10) and (10,200) lie in the top and left
        // bands. The point (100,30) is just past the top band, (100,200) is the centre, and (2,2)
        // is in a corner cut by the 70 radius, so those three stay black.
        assertNotEquals(Color.BLACK, frame.getPixel(100, 10));
        assertNotEquals(Color.BLACK, frame.getPixel(10, 200));
        assertEquals(Color.BLACK, frame.getPixel(100, 30));
        assertEquals(Color.BLACK, frame.getPixel(100, 200));
        assertEquals(Color.BLACK, frame.getPixel(2, 2));
        // After a single frame the angle has moved by exactly 1.
        assertEquals(1f, engine.angle, 0f);
        idleFor(WallEngine.FRAME_DELAY_MS);
        assertEquals(2, frames);
        // Once hidden, a full second of idling draws nothing more, so the pending draw was
        // removed.
        engine.onVisibilityChanged(false);
        idleFor(1000);
        assertEquals(2, frames);
        engine.onVisibilityChanged(true);
        // Destroying the surface right after a visibility change must clear the draw that the
        // change just posted.
        engine.onSurfaceDestroyed(holder);
        assertFalse(engine.handler.hasCallbacks(engine.drawRunnable));
        engine.onSurfaceCreated(holder);
        engine.onVisibilityChanged(true);
        assertTrue(engine.handler.hasCallbacks(engine.drawRunnable));
        // onDestroy cancels the draw that the preceding visibility change posted, so the frame
        // count stays at 2.
        engine.onDestroy();
        idleFor(1000);
        assertEquals(2, frames);
    }

    // Storing any of these under the one hidden key breaks reloadSettings' reads: set on the engine.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void lockScreenSizeNotchDashAndBackgroundChangeTheFrame() {
        Bitmap frame = Bitmap.createBitmap(200, 400, Bitmap.Config.ARGB_8888);
        // The shadow lets the test report the keyguard as locked, so drawFrame takes its lock
        // screen path.
        ShadowKeyguardManager keyguard = shadowOf(app.getSystemService(KeyguardManager.class));
        keyguard.setKeyguardLocked(true);
        engine.lockScreenSize = 60;
        engine.drawFrame(new Canvas(frame));
        // At x=50 the pixel is well past the default 20-pixel band, so being lit shows the lock
        // screen size of 60 is used.
        assertNotEquals(Color.BLACK, frame.getPixel(50, 200));
        keyguard.setKeyguardLocked(false);

        engine.notchEnabled = true;
        engine.drawFrame(new Canvas(frame));
        // With the keyguard unlocked, x=50 is black again. The point (100,30), black in the
        // default frame, is now drawn because of the notch.
        assertEquals(Color.BLACK, frame.getPixel(50, 200));
        assertNotEquals(Color.BLACK, frame.getPixel(100, 30));

        engine.effectEnabled = true;
        engine.updateColors();
        engine.drawFrame(new Canvas(frame));
        int gaps = 0;
        // Counts black pixels among the 200 sampled in the left band at x=10. More than 20 means
        // the dash leaves gaps.
        for (int y = 100; y < 300; y++) {
            gaps += frame.getPixel(10, y) == Color.BLACK ? 1 : 0;
        }
        assertTrue(gaps > 20);

        // The 4x4 blue bitmap reaches the frame's centre at (100,200), far beyond its own size, so
        // it is drawn to cover the frame.
        engine.bgBitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        engine.bgBitmap.eraseColor(Color.BLUE);
        engine.bgEnabled = true;
        engine.drawFrame(new Canvas(frame));
        assertEquals(Color.BLUE, frame.getPixel(100, 200));
    }

    @Test
    public void engineFollowsItsPreferencesUntilDestroyed() {
        // Any stored hidden key collides (one key ""), so a key of the test's own shows delivery.
        engine.prefs.edit().putInt("probe", 1).commit();
        // The listener logs each key it receives, so a log entry matching the test's own key shows
        // the listener is registered.
        assertTrue(logged("probe"));
        // Off-default values make the reload visible when it sets them back to 10 and 20.
        engine.speed = 99;
        engine.borderSize = 1;
        engine.preferenceListener.onSharedPreferenceChanged(engine.prefs, SettingsStrings.decode(""));
        assertEquals(10, engine.speed);
        assertEquals(20, engine.borderSize);
        // After onDestroy the listener is no longer registered, so a later key produces no log
        // entry.
        engine.onDestroy();
        engine.prefs.edit().putInt("probe2", 1).commit();
        assertFalse(logged("probe2"));
    }

    @Test
    public void bootReceiverIsRegisteredForBootCompleted() {
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(
                new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()), 0);
        // Only the first receiver that matches is checked.
        assertEquals(StartMyActivityAtBootReceiver.class.getName(), receivers.get(0).activityInfo.name);
    }

    /**
     * Scans the log entries Robolectric captured for an exact message match.
     */
    private static boolean logged(String message) {
        return ShadowLog.getLogs().stream().anyMatch(log -> message.equals(log.msg));
    }
}
