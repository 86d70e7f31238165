/*
 * Walks the status bar style screens. Selection_Activity routes to each style screen, and
 * Setting_Activity holds the notch toggle and offset seek bar. The Original, Gradient and
 * default-image screens store their style number, colours, frame and image choices in shared
 * preferences and start StatusBar_Service when applied. The helpers do the repeated steps: open
 * builds a resumed activity, next checks which screen was started, assertPicks drives the colour
 * picker dialog, clickRow lays out a RecyclerView and clicks one row, and resId recovers the
 * drawable resource a view shows. Unlike MainScreenTest's helper, next here does not assert
 * finishing, so tests check that separately where it matters.
 */
package com.caldaro.boosting.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.caldaro.boosting.DefaultOffsetProvider;
import com.caldaro.boosting.R;
import com.caldaro.boosting.StatusBar_Service;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The status bar style screens, reached from MainActivity's status bar button. */
@RunWith(RobolectricTestRunner.class)
public class StatusBarStylesTest {

    @Test
    public void selectionOpensEachStyleScreenAndGoesBackToMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_status).performClick();
        // The intent that opened the selection screen is kept so each rebuilt selection screen
        // starts as it would from main.
        Intent toSelection = next(main, Selection_Activity.class);
        // entries and screens are parallel arrays: entry i must open screen i, and the last entry,
        // back, leads to main.
        int[] entries = {R.id.btn_original, R.id.btn_gradient, R.id.btn_picture, R.id.btn_default_image,
                R.id.btn_setting, R.id.img_back};
        Class<?>[] screens = {Original_Activity.class, Gradient_Activity.class, Picture_Actiivty.class,
                Deafult_Image_Activity.class, Setting_Activity.class, MainActivity.class};
        for (int i = 0; i < entries.length; i++) {
            // A fresh selection screen per entry, because each click finishes the one it came
            // from.
            Selection_Activity selection = Robolectric.buildActivity(Selection_Activity.class, toSelection).setup().get();
            selection.findViewById(entries[i]).performClick();
            next(selection, screens[i]);
            assertTrue(selection.isFinishing());
        }
        // Built without the intent from main, back still goes to main.
        Selection_Activity selection = open(Selection_Activity.class);
        selection.onBackPressed();
        next(selection, MainActivity.class);
    }

    @Test
    public void settingsStoreToggleAndOffsetThatScreensRead() {
        // Toggle off (clean prefs): the toolbar keeps its place. The toggle-on branch, which uses the
        // stored offset, can only throw: the boolean and the int share one key.
        Gradient_Activity gradient = open(Gradient_Activity.class);
        assertEquals(0, ((ViewGroup.MarginLayoutParams) gradient.toolbarLayout.getLayoutParams()).topMargin);

        gradient.prefs.edit().clear().commit(); // its style number would make the toggle read throw

        Setting_Activity settings = open(Setting_Activity.class);
        SharedPreferences prefs = settings.prefs;
        // The seek bar must start at the provider's positive default offset.
        int offset = DefaultOffsetProvider.getDefaultOffset(settings);
        assertTrue(offset > 0);
        assertEquals(offset, settings.offsetSeekBar.getProgress());
        // Each click flips the stored flag and swaps the image between toggel_on and toggel_off.
        settings.notchToggle.performClick();
        assertTrue(prefs.getBoolean("", false));
        assertEquals(R.drawable.toggel_on, resId(settings.notchToggle.getDrawable()));
        settings.notchToggle.performClick();
        assertFalse(prefs.getBoolean("", true));
        assertEquals(R.drawable.toggel_off, resId(settings.notchToggle.getDrawable()));
        // The listener's onStopTrackingTouch is called directly, as at the end of a drag, and the
        // stored value must then be offset + 17.
        settings.offsetSeekBar.setProgress(offset + 17);
        shadowOf(settings.offsetSeekBar).getOnSeekBarChangeListener().onStopTrackingTouch(settings.offsetSeekBar);
        assertEquals(offset + 17, prefs.getInt("", -1));
        settings.findViewById(R.id.img_back).performClick();
        next(settings, Selection_Activity.class);
    }

    @Test
    public void originalStoresStyleColoursAndFrameThenApplies() {
        Original_Activity original = open(Original_Activity.class);
        // Opening the screen alone stores style number 1.
        assertEquals(1, original.prefs.getInt("", 0));
        assertPicks(original.prefs, original.colorButton, original.colorPreview);

        original.frameButton.performClick();
        Dialog frames = ShadowDialog.getLatestDialog();
        RecyclerView list = frames.findViewById(R.id.rcv_frame);
        // Picking row 3 of frameList closes the dialog, stores 3 and shows frame_3 as the button
        // background.
        clickRow(list, Original_Activity.frameList, 3);
        assertFalse(frames.isShowing());
        assertEquals(3, original.prefs.getInt("", 0));
        assertEquals(R.drawable.frame_3, resId(original.frameButton.getBackground()));

        // Apply starts the service; back then returns to the selection screen.
        original.findViewById(R.id.btn_apply).performClick();
        assertServiceStarted();
        original.findViewById(R.id.img_back).performClick();
        next(original, Selection_Activity.class);
    }

    @Test
    public void gradientColourButtonsStoreAndPaintTheirOwnButton() {
        Gradient_Activity g = open(Gradient_Activity.class);
        // Opening stores style 2, and all seven colour buttons go through the picker check.
        assertEquals(2, g.prefs.getInt("", 0));
        assertPicks(g.prefs, g.frameColor, g.frameColor2, g.frameBackground,
                g.gradientColor1, g.gradientColor2, g.gradientColor3, g.gradientColor4);
    }

    @Test
    public void gradientFrameAndTemplateDialogs() {
        Gradient_Activity g = open(Gradient_Activity.class);
        g.frameImage.performClick();
        RecyclerView frames = g.dialog.findViewById(R.id.rcv_frame);
        // Picking frame 4 closes the dialog and stores 4 before the background is checked.
        clickRow(frames, Gradient_Activity.frameArrays, 4);
        assertFalse(g.dialog.isShowing());
        assertEquals(4, g.prefs.getInt("", 0));
        assertEquals(R.drawable.frame_4, resId(g.frameImage.getBackground()));

        g.gradientButton.performClick();
        RecyclerView templates = g.templateDialog.findViewById(R.id.rcv_frame);
        // Picking template 5 starts the service at once, with no separate apply click.
        clickRow(templates, Gradient_Activity.gradientImages, 5);
        assertFalse(g.templateDialog.isShowing());
        assertServiceStarted();
    }

    @Test
    public void gradientPositionRadiosApplyAndBack() {
        Gradient_Activity g = open(Gradient_Activity.class);
        // The top radio stores 1 and the left radio stores 0. Each click swaps both radio images,
        // so exactly one shows radio_on.
        g.topLayout.performClick();
        assertEquals(1, g.prefs.getInt("", -1));
        assertEquals(R.drawable.radio_on, resId(g.imgTop.getDrawable()));
        assertEquals(R.drawable.radio_off, resId(g.imgLeft.getDrawable()));
        g.leftLayout.performClick();
        assertEquals(0, g.prefs.getInt("", -1));
        assertEquals(R.drawable.radio_on, resId(g.imgLeft.getDrawable()));
        assertEquals(R.drawable.radio_off, resId(g.imgTop.getDrawable()));
        for (View apply : new View[]{g.applyButton, g.applyButton2}) {
            // Writing 0 first means the 2 read back can only come from this apply click.
            g.prefs.edit().putInt("", 0).commit();
            apply.performClick();
            assertEquals(2, g.prefs.getInt("", 0));
            assertServiceStarted();
        }
        g.backButton.performClick();
        next(g, Selection_Activity.class);
    }

    @Test
    public void defaultImageStoresStyleAndPickedImageThenApplies() {
        Deafult_Image_Activity a = open(Deafult_Image_Activity.class);
        // Opening stores 4. Picking row 2, the third image, then stores 2 and previews image_3.
        assertEquals(4, a.prefs.getInt("", 0));
        RecyclerView list = a.findViewById(R.id.rcv_image);
        clickRow(list, Deafult_Image_Activity.images, 2);
        assertEquals(2, a.prefs.getInt("", 0));
        assertEquals(R.drawable.image_3, resId(a.previewImage.getDrawable()));
        a.findViewById(R.id.btn_apply).performClick();
        assertServiceStarted();
        a.findViewById(R.id.img_back).performClick();
        next(a, Selection_Activity.class);
    }

    /** Each button opens the picker; OK with its own hue stores it and paints that button only. */
    private static void assertPicks(SharedPreferences prefs, Button... buttons) {
        int[] colours = new int[buttons.length];
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            Dialog picker = ShadowDialog.getLatestDialog();
            assertTrue(picker.isShowing());
            View root = picker.getWindow().getDecorView();
            // Gives each button its own hue: 40, 80, up to 280 for seven buttons, all within the 0
            // to 360 hue range. A colour stored for the wrong button is then caught.
            int hue = 40 * (i + 1);
            // The first SeekBar in the dialog's tree is taken as the hue bar, and the second
            // Button as OK, so this relies on the dialog's layout order.
            all(root, SeekBar.class).get(0).setProgress(hue);
            all(root, Button.class).get(1).performClick();
            assertFalse(picker.isShowing());
            // The expected colour is the hue at full saturation and value, which must equal what
            // the picker stored.
            colours[i] = Color.HSVToColor(new float[]{hue, 1f, 1f});
            assertEquals(colours[i], prefs.getInt("", 0));
        }
        // Backgrounds are checked only after every pick, so a later pick that repaints an earlier
        // button fails here.
        for (int i = 0; i < buttons.length; i++) {
            assertEquals(colours[i], ((ColorDrawable) buttons[i].getBackground()).getColor());
        }
    }

    /**
     * Collects the view and its descendants of the given type, parent before children, in
     * layout-tree order.
     */
    private static <T extends View> List<T> all(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(all(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return found;
    }

    /** The list shows the images in order; a click on a row picks it. */
    private static void clickRow(RecyclerView list, int[] images, int position) {
        assertEquals(images.length, list.getAdapter().getItemCount());
        // Without a measure and layout the RecyclerView has no bound rows and
        // findViewHolderForAdapterPosition returns null. The 4000-pixel height lets the later rows
        // bind too.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // The row at position must show images[position], proving the list keeps the array's
        // order.
        assertEquals(images[position], resId(((ImageView) row.findViewById(R.id.img_frame)).getDrawable()));
        row.performClick();
    }

    private static int resId(Drawable drawable) {
        // Robolectric records the resource id each drawable was created from.
        return shadowOf(drawable).getCreatedFromResId();
    }

    private static void assertServiceStarted() {
        // Takes the next started service from the application's queue, so each call consumes one
        // start.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(StatusBar_Service.class.getName(), service.getComponent().getClassName());
    }

    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static Intent next(Activity from, Class<?> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
