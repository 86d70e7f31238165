/*
 * Launches the app the way the home screen would and follows each activity that every screen
 * starts in turn until one starts nothing more. It then checks that the last screen is
 * MainActivity and prints the non-empty texts of its visible views. It also checks that this
 * screen has the edge button and that its launch counter is at one.
 */
package com.caldaro.boosting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

/**
 * The app's start: launches the activity that the manifest marks as launcher, lets it hand over
 * as it does by itself, and prints the screen that then shows.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherReachesMainScreen() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // setPackage limits the query to this app, so exactly one MAIN/LAUNCHER activity must be
        // declared.
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0);
        assertEquals(1, launchers.size());
        Intent next = launch.setClassName(RuntimeEnvironment.getApplication(), launchers.get(0).activityInfo.name);
        Activity shown = null;
        // Each pass runs the activity through create, start and resume. It then runs main-looper
        // work posted within five seconds and takes the intent the activity started. The loop ends
        // when nothing was started or the intent names no component.
        while (next != null && next.getComponent() != null) {
            Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            shown = Robolectric.buildActivity(screen, next).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            next = shadowOf(shown).getNextStartedActivity();
        }
        // shown is set, since the first intent always has a component from setClassName.
        assertEquals("com.caldaro.boosting.Activity.MainActivity", shown.getClass().getName());
        StringBuilder screen = new StringBuilder("Screen: " + shown.getClass().getSimpleName() + "\n");
        describe(shown.getWindow().getDecorView(), screen);
        System.out.print(screen);
        assertNotNull(shown.findViewById(R.id.btn_edge));
        // A single launch must be counted exactly once.
        assertEquals(1, shown.getSharedPreferences("launch", 0).getInt("session_count", 0));
    }

    /**
     * Walks depth-first and skips a view that is not VISIBLE together with its whole subtree. It
     * records each TextView, including subclasses such as Button, that has text.
     */
    private static void describe(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(view.getClass().getSimpleName()).append(": ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
