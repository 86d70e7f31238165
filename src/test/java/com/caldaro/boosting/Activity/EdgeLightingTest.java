package com.caldaro.boosting.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldaro.boosting.ColorCallback;
import com.caldaro.boosting.ColorPickerBuilder;
import com.caldaro.boosting.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

/** Edge lighting settings: Edge_Main, colour picker, notch and background screens. */
@RunWith(RobolectricTestRunner.class)
public class EdgeLightingTest {

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static String next(Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("", 0);
    }

    // A touch on the bar: moved to "to", or released where it was when "to" is null.
    static void slide(SeekBar bar, Integer to) {
        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(bar);
        if (to != null) {
            bar.setProgress(to);
        }
        listener.onStopTrackingTouch(bar);
    }

    static int res(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** The picker's layout: its bars, then indicator and value when shown, then Cancel and OK. */
    static ViewGroup picker() {
        return (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
    }

    static void press(int index, String text) {
        ViewGroup row = (ViewGroup) picker().getChildAt(picker().getChildCount() - 1);
        Button button = (Button) row.getChildAt(index);
        assertEquals(text, button.getText().toString());
        button.performClick();
    }

    static SeekBar bar(int i) {
        return (SeekBar) picker().getChildAt(i);
    }

    @Test
    public void fromMainScreenSeekbarsAndTogglesKeepValues() {
        MainActivity main = open(MainActivity.class, null);
        main.findViewById(R.id.btn_edge).performClick();
        Intent toEdge = shadowOf(main).getNextStartedActivity();
        assertEquals(Edge_Main.class.getName(), toEdge.getComponent().getClassName());
        Edge_Main edge = open(Edge_Main.class, toEdge);
        slide(edge.speedSeekBar, null);
        assertEquals(10, prefs().getInt("", -1));
        SeekBar[] bars = {edge.speedSeekBar, edge.sizeSeekBar, edge.lsSizeSeekBar, edge.topSeekBar, edge.bottomSeekBar};
        for (int i = 0; i < bars.length; i++) {
            slide(bars[i], 31 + i);
            assertEquals(31 + i, prefs().getInt("", -1));
        }
        edge.enableNotchToggle.performClick();
        assertEquals(R.drawable.toggel_on, res(edge.enableNotchToggle));
        assertTrue(prefs().getBoolean("", false));
        edge.enableNotchToggle.performClick();
        assertEquals(R.drawable.toggel_off, res(edge.enableNotchToggle));
        assertFalse(prefs().getBoolean("", true));
        edge.enableBgToggle.performClick();
        assertEquals(R.drawable.toggel_on, res(edge.enableBgToggle));
        assertTrue(prefs().getBoolean("", false));
    }

    @Test
    public void lineAndDashRadiosSwapAndStore() {
        Edge_Main edge = open(Edge_Main.class, null);
        assertEquals(R.drawable.radio_on, res(edge.lineRadio));
        edge.dashLayout.performClick();
        assertEquals(R.drawable.radio_on, res(edge.dashRadio));
        assertEquals(R.drawable.radio_off, res(edge.lineRadio));
        assertTrue(edge.dashSelected && prefs().getBoolean("", false));
        edge.lineLayout.performClick();
        assertEquals(R.drawable.radio_off, res(edge.dashRadio));
        assertEquals(R.drawable.radio_on, res(edge.lineRadio));
        assertFalse(edge.dashSelected || prefs().getBoolean("", true));
    }

    @Test
    public void edgeMainLinksToOtherScreens() {
        Edge_Main edge = open(Edge_Main.class, null);
        edge.backButton.performClick();
        assertEquals(MainActivity.class.getName(), next(edge));
        assertTrue(edge.isFinishing());
        edge.onBackPressed();
        assertEquals(MainActivity.class.getName(), next(edge));
        edge = open(Edge_Main.class, null);
        edge.bgSettingsLayout.performClick();
        assertEquals(BG_Image_Settings.class.getName(), next(edge));
        edge = open(Edge_Main.class, null);
        edge.notchSettingsLayout.performClick();
        assertEquals(Notch_Settings.class.getName(), next(edge));
    }

    @Test
    public void colourButtonsPickStoreAndPaint() {
        Edge_Main edge = open(Edge_Main.class, null);
        Button[] buttons = {edge.color1Button, edge.color2Button, edge.color3Button, edge.color4Button};
        int[] hues = {120, 240, 60, 300};
        int[] colours = {0x8000FF00, 0x800000FF, 0x80FFFF00, 0x80FF00FF};
        for (int i = 0; i < 4; i++) {
            buttons[i].performClick();
            assertEquals(7, picker().getChildCount());
            TextView value = (TextView) picker().getChildAt(5);
            assertEquals("#FFFF0000", value.getText().toString());
            bar(2).setProgress(0);
            assertEquals("#FF000000", value.getText().toString());
            bar(2).setProgress(100);
            bar(0).setProgress(hues[i]);
            bar(3).setProgress(128);
            assertEquals(String.format("#%08X", colours[i]), value.getText().toString());
            assertEquals(colours[i], ((ColorDrawable) picker().getChildAt(4).getBackground()).getColor());
            press(1, "OK");
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertEquals(colours[i], prefs().getInt("", 0));
            assertEquals(colours[i], ((ColorDrawable) buttons[i].getBackground()).getColor());
        }
        edge.color1Button.performClick();
        bar(0).setProgress(200);
        press(0, "Cancel");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(colours[3], prefs().getInt("", 0));
        assertEquals(colours[0], ((ColorDrawable) edge.color1Button.getBackground()).getColor());
    }

    @Test
    public void pickerWithoutOptionsKeepsBrightnessAndAlpha() {
        Edge_Main edge = open(Edge_Main.class, null);
        int[] picked = {0};
        new ColorPickerBuilder(edge).initialColor(0x80FF0000).okTitle("Apply").cancelTitle("Close").build()
                .show(edge.color1Button, new ColorCallback() {
                    @Override
                    public void onColorPicked(int color) {
                        picked[0] = color;
                    }
                });
        assertEquals(3, picker().getChildCount());
        bar(0).setProgress(240);
        press(0, "Close");
        assertEquals(0, picked[0]);
        press(1, "Apply");
        assertEquals(0x800000FF, picked[0]);
    }

    @Test
    public void notchSeekbarsStartFromStoredValueAndStore() {
        prefs().edit().putInt("", 42).commit();
        Notch_Settings notch = open(Notch_Settings.class, null);
        SeekBar[] bars = {notch.widthSeekBar, notch.heightSeekBar, notch.radiusTopSeekBar,
                notch.radiusBottomSeekBar, notch.bottomWidthSeekBar};
        for (SeekBar bar : bars) {
            assertEquals(42, bar.getProgress());
        }
        slide(notch.radiusTopSeekBar, null);
        assertEquals(42, prefs().getInt("", -1));
        for (int i = 0; i < bars.length; i++) {
            slide(bars[i], 61 + i);
            assertEquals(61 + i, prefs().getInt("", -1));
        }
        notch.findViewById(R.id.img_back).performClick();
        assertEquals(Edge_Main.class.getName(), next(notch));
        notch.onBackPressed();
        assertEquals(Edge_Main.class.getName(), next(notch));
    }

    static Bitmap stored() {
        return My_WallService.decodeBase64Bitmap(prefs().getString("", null));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void seekbarsStoreAndButtonsLeave() {
        BG_Image_Settings bg = open(BG_Image_Settings.class, null);
        bg.findViewById(R.id.img_back).performClick();
        assertEquals(Edge_Main.class.getName(), next(bg));
        assertTrue(bg.isFinishing());
        bg = open(BG_Image_Settings.class, null);
        assertEquals(255, bg.alphaSeekBar.getProgress());
        slide(bg.alphaSeekBar, null);
        assertEquals(255, prefs().getInt("", -1));
        SeekBar[] bars = {bg.alphaSeekBar, bg.blurSeekBar, bg.sizeSeekBar};
        for (int i = 0; i < bars.length; i++) {
            slide(bars[i], 11 + i);
            assertEquals(11 + i, prefs().getInt("", -1));
        }
        bg.findViewById(R.id.btn_default_bg).performClick();
        assertEquals(Default_BG_Activity.class.getName(), next(bg));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void chosenImageIsStoredEncodedAndShown() throws Exception {
        BG_Image_Settings bg = open(BG_Image_Settings.class, null);
        bg.findViewById(R.id.btn_choose).performClick();
        ShadowActivity.IntentForResult request = shadowOf(bg).getNextStartedActivityForResult();
        assertEquals(200, request.requestCode);
        assertEquals(Intent.ACTION_CHOOSER, request.intent.getAction());
        File notImage = new File(bg.getCacheDir(), "note.txt");
        Files.write(notImage.toPath(), new byte[] {1, 2, 3});
        shadowOf(bg).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        shadowOf(bg).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(notImage)));
        assertFalse(prefs().contains(""));
        BufferedImage image = new BufferedImage(6, 4, BufferedImage.TYPE_INT_RGB);
        image.getGraphics().fillRect(0, 0, 6, 4);
        File png = new File(bg.getCacheDir(), "picked.png");
        ImageIO.write(image, "png", png);
        shadowOf(bg).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        assertEquals(6, stored().getWidth());
        assertEquals(Color.WHITE, stored().getPixel(5, 3));
        Bitmap shown = ((BitmapDrawable) bg.previewImage.getDrawable()).getBitmap();
        assertTrue(shown.sameAs(stored()));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void defaultBackgroundIsStoredAndBackLeads() {
        Default_BG_Activity gallery = open(Default_BG_Activity.class, null);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = gallery.findViewById(R.id.rcv_bg);
        assertEquals(4, grid.getChildCount());
        grid.getChildAt(1).performClick();
        assertTrue(BitmapFactory.decodeResource(gallery.getResources(), R.drawable.bg_2).sameAs(stored()));
        assertEquals(BG_Image_Settings.class.getName(), next(gallery));
        assertTrue(gallery.isFinishing());
        gallery = open(Default_BG_Activity.class, null);
        gallery.findViewById(R.id.img_back).performClick();
        assertEquals(BG_Image_Settings.class.getName(), next(gallery));
    }
}
