/*
 * Drives MainActivity, Rate_Screen and Exit_Screen through Robolectric. The tests cover each main
 * button's destination, the share chooser, the storage permission result that decides whether the
 * current wallpaper is shown, the manufacturer-dependent auto-start dialog, and the rate and exit
 * screens' navigation. The next helper both takes the started intent and asserts that the screen
 * left is finishing. Each check builds its own activity, so started-activity queues never mix.
 * WallpaperShadow returns the stored wallpaper bitmap as a drawable, so the granted case has
 * something to display.
 */
package com.caldaro.boosting.Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.appcompat.app.AlertDialog;

import com.caldaro.boosting.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowWallpaperManager;

/** Issue 3: the main screen, its permission and auto-start dialog, and rate and exit. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /** Robolectric keeps the set bitmap but its getDrawable asks a service that answers nothing. */
    @Implements(WallpaperManager.class)
    public static class WallpaperShadow extends ShadowWallpaperManager {
        @Implementation
        protected Drawable getDrawable() {
            // Wraps the system wallpaper stored through setBitmap, or returns null when none was
            // set.
            Bitmap bitmap = getBitmap(WallpaperManager.FLAG_SYSTEM);
            return bitmap == null ? null : new BitmapDrawable(null, bitmap);
        }
    }

    /**
     * Every navigation checked through this helper must also finish the screen it leaves.
     */
    private static Intent next(Activity a) {
        Intent next = shadowOf(a).getNextStartedActivity();
        assertTrue(a.isFinishing());
        return next;
    }

    /**
     * Builds a fresh MainActivity for each click, since each click finishes it.
     */
    private static Intent click(int id) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(id).performClick();
        return next(main);
    }

    @Test
    public void mainScreenWaysOut() {
        assertEquals(Edge_Main.class.getName(), click(R.id.btn_edge).getComponent().getClassName());
        assertEquals(Selection_Activity.class.getName(), click(R.id.btn_status).getComponent().getClassName());
        assertEquals(Default_Video_Wallpaper.class.getName(), click(R.id.btn_video).getComponent().getClassName());

        // Share runs on its own activity and uses getNextStartedActivity directly, because sharing
        // must leave main open and next would assert it finishes.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_share).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share app using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The text sits in the intent wrapped inside the chooser, not in the chooser itself.
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra("");
        assertTrue(text, text.contains("Edge Lighting")
                && text.endsWith("https://play.google.com/store/apps/details?id=com.caldaro.boosting"));
        assertFalse(main.isFinishing());

        // Back from main leads to the rate screen and finishes main.
        main.onBackPressed();
        assertEquals(Rate_Screen.class.getName(), next(main).getComponent().getClassName());
    }

    @Test
    @Config(shadows = WallpaperShadow.class)
    public void storagePermissionLoadsWallpaperOnlyWhenGranted() throws Exception {
        // Runs AsyncTask background work inline on the calling thread; idleMainLooper below then
        // runs its main-thread steps.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        WallpaperManager.getInstance(RuntimeEnvironment.getApplication())
                .setBitmap(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        // Denied runs first, then granted, each on a fresh activity. Only the granted run may
        // leave a drawable in wallpaperImage.
        for (int result : new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED}) {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // setup() alone is enough to request the storage permission.
            assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE,
                    shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
            main.onRequestPermissionsResult(MainActivity.STORAGE_REQUEST,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{result});
            ShadowLooper.idleMainLooper();
            assertEquals(result == PackageManager.PERMISSION_GRANTED, main.wallpaperImage.getDrawable() != null);
        }
    }

    @Test
    public void autoStartDialogOpensMakersScreen() {
        ShadowBuild.setManufacturer("Samsung");
        // For this manufacturer no dialog is created, so the field stays null.
        assertNull(Robolectric.buildActivity(MainActivity.class).setup().get().dialog);

        ShadowBuild.setManufacturer("Xiaomi");
        // The manufacturer set on ShadowBuild stays in effect for both activities built below.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(main.dialog.isShowing());
        // The positive button starts the maker's auto-start screen by explicit component, checked
        // after the looper runs the click's posted work.
        main.dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(new ComponentName("com.miui.securitycenter",
                        "com.miui.permcenter.autostart.AutoStartManagementActivity"),
                shadowOf(main).getNextStartedActivity().getComponent());

        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog dialog = main.dialog;
        // Leaving through a main button dismisses the still-open dialog.
        main.findViewById(R.id.btn_edge).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void rateScreenWaysOut() {
        Rate_Screen rate = Robolectric.buildActivity(Rate_Screen.class).setup().get();
        rate.findViewById(R.id.img_now).performClick();
        Intent store = shadowOf(rate).getNextStartedActivity();
        // Rate now opens the store listing but keeps the rate screen open until a result returns.
        assertEquals("market://details?id=com.caldaro.boosting", store.getDataString());
        assertFalse(rate.isFinishing());
        // Even a cancelled result sends the user on to main and finishes the rate screen.
        shadowOf(rate).receiveResult(store, Activity.RESULT_CANCELED, null);
        assertEquals(MainActivity.class.getName(), next(rate).getComponent().getClassName());

        rate = Robolectric.buildActivity(Rate_Screen.class).setup().get();
        // Later and back both lead to Exit_Screen.
        rate.findViewById(R.id.img_later).performClick();
        assertEquals(Exit_Screen.class.getName(), next(rate).getComponent().getClassName());

        rate = Robolectric.buildActivity(Rate_Screen.class).setup().get();
        rate.onBackPressed();
        assertEquals(Exit_Screen.class.getName(), next(rate).getComponent().getClassName());
    }

    @Test
    public void exitScreenYesClosesNoReturns() {
        Exit_Screen exit = Robolectric.buildActivity(Exit_Screen.class).setup().get();
        exit.findViewById(R.id.img_yes).performClick();
        // The flags must equal exactly CLEAR_TOP plus NEW_TASK, with no others set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK, next(exit).getFlags());

        exit = Robolectric.buildActivity(Exit_Screen.class).setup().get();
        exit.findViewById(R.id.img_no).performClick();
        assertEquals(MainActivity.class.getName(), next(exit).getComponent().getClassName());
    }
}
