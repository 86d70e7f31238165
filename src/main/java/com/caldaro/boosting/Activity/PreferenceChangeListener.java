/*
 * Keeps a WallEngine in step with shared preference changes. Each changed key is compared, in
 * order, against keys returned by BitmapSaver.decode and RequestPermissionHandler.unscramble. One
 * group triggers a full owner.reloadSettings. Others copy a single value into a WallEngine field;
 * some of these also refresh colours through updateColors, and some cancel and repost
 * owner.drawRunnable on owner.handler to force a redraw. The first matching check wins and
 * returns, so the order of the checks decides which action a key gets.
 */
package com.caldaro.boosting.Activity;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.Log;

import com.caldaro.boosting.BitmapSaver;
import com.caldaro.boosting.handler.RequestPermissionHandler;

class  PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
        final WallEngine owner;
    /**
     * Logs every changed key, then dispatches it; keys matching none of the checks are ignored
     * without any reload or redraw.
     */
    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedpreferences, String s) {
        Log.e(RequestPermissionHandler.unscramble(""), "" + s);
        // These keys trigger a full settings reload
        if(s.equals(BitmapSaver.decode(""))
                || s.equals(RequestPermissionHandler.unscramble(""))
                || s.equals(BitmapSaver.decode(""))
                || s.equals(RequestPermissionHandler.unscramble(""))
                || s.equals(BitmapSaver.decode(""))
                || s.equals(RequestPermissionHandler.unscramble(""))
                || s.equals(BitmapSaver.decode(""))) {
            // Reloads run while holding this listener's monitor, so two reloads started through
            // this listener never overlap.
            synchronized (this) {
                owner.reloadSettings();
            }
            return;
        } else {
            Log.e(RequestPermissionHandler.unscramble(""), RequestPermissionHandler.unscramble("") + BitmapSaver.decode("") + s);
            // Every key except this one goes through the field-by-field chain below; this key
            // alone skips it and falls through to the full reload at the end.
            if(!s.equals(RequestPermissionHandler.unscramble(""))) {
                if(s.equals(BitmapSaver.decode(""))) {
                    // The flag value is only logged; the decision re-reads the same preference
                    // from owner.prefs.
                    boolean flag = owner.prefs.getBoolean(RequestPermissionHandler.unscramble(""), false);
                    Log.e(BitmapSaver.decode(""), "" + flag);
                    if (owner.prefs.getBoolean(RequestPermissionHandler.unscramble(""), false)) {
                        // The flag is cleared before the redraw is posted, so it acts as a
                        // one-shot request that fires again only after something sets it true.
                        owner.prefs.edit().putBoolean(RequestPermissionHandler.unscramble(""), false).apply();
                        Log.e(BitmapSaver.decode(""), "");
                        // Removing pending callbacks before posting leaves at most one queued
                        // drawRunnable, so rapid changes collapse into one redraw.
                        owner.handler.removeCallbacks(owner.drawRunnable);
                        owner.handler.post(owner.drawRunnable);
                        return;
                    }
                }
                if(s.equals(RequestPermissionHandler.unscramble(""))) {
                    // Geometry values are only stored here, not redrawn; when a value is unset,
                    // radiusTop defaults to 50, the notch sizes to 20 and borderSize to 10.
                    owner.radiusTop = sharedpreferences.getInt(BitmapSaver.decode(""), 50);
                    return;
                }
                if(s.equals(RequestPermissionHandler.unscramble(""))) {
                    owner.radiusBottom = sharedpreferences.getInt(BitmapSaver.decode(""), 50);
                    return;
                }
                if(s.equals(RequestPermissionHandler.unscramble(""))) {
                    owner.notchHeight = sharedpreferences.getInt(BitmapSaver.decode(""), 20);
                    return;
                }
                if(s.equals(RequestPermissionHandler.unscramble(""))) {
                    owner.notchWidth = sharedpreferences.getInt(BitmapSaver.decode(""), 20);
                    return;
                }
                if(s.equals(RequestPermissionHandler.unscramble(""))) {
                    owner.notchRadiusTop = sharedpreferences.getInt(BitmapSaver.decode(""), 50);
                    return;
                }
                if(s.equals(RequestPermissionHandler.unscramble(""))) {
                    owner.notchRadiusBottom = sharedpreferences.getInt(BitmapSaver.decode(""), 50);
                    return;
                }
                if(s.equals(RequestPermissionHandler.unscramble(""))) {
                    owner.borderSize = sharedpreferences.getInt(BitmapSaver.decode(""), 10);
                    return;
                }
                // Each of the four colour keys stores one colour, defaulting to red, yellow, blue
                // and green, and calls updateColors so the derived colours follow.
                if(s.equals(RequestPermissionHandler.unscramble(""))) {
                    owner.color1 = sharedpreferences.getInt(BitmapSaver.decode(""), Color.RED);
                    Log.e(RequestPermissionHandler.unscramble(""), "" + owner.color1);
                    owner.updateColors();
                    return;
                }
                if(s.equals(BitmapSaver.decode(""))) {
                    owner.color2 = sharedpreferences.getInt(RequestPermissionHandler.unscramble(""), Color.YELLOW);
                    Log.e(BitmapSaver.decode(""), "" + owner.color2);
                    owner.updateColors();
                    return;
                }
                if(s.equals(RequestPermissionHandler.unscramble(""))) {
                    owner.color3 = sharedpreferences.getInt(BitmapSaver.decode(""), Color.BLUE);
                    Log.e(RequestPermissionHandler.unscramble(""), "" + owner.color3);
                    owner.updateColors();
                    return;
                }
                if(s.equals(BitmapSaver.decode(""))) {
                    owner.color4 = sharedpreferences.getInt(RequestPermissionHandler.unscramble(""), Color.GREEN);
                    Log.e(BitmapSaver.decode(""), "" + owner.color4);
                    owner.updateColors();
                    return;
                }
                if(s.equals(RequestPermissionHandler.unscramble(""))) {
                    owner.effectEnabled = sharedpreferences.getBoolean(BitmapSaver.decode(""), false);
                    owner.updateColors();
                    return;
                }
                if(s.equals(RequestPermissionHandler.unscramble(""))) {
                    Log.e(BitmapSaver.decode(""), RequestPermissionHandler.unscramble(""));
                    // A null string means no image is stored: the old bgBitmap is kept and only
                    // the redraw runs.
                    owner.wallService.encodedImage = sharedpreferences.getString(BitmapSaver.decode(""), null);
                    if(owner.wallService.encodedImage != null) {
                        owner.bgBitmap = My_WallService.decodeBase64Bitmap(owner.wallService.encodedImage);
                        Log.e(RequestPermissionHandler.unscramble(""), "" + owner.bgBitmap);
                        owner.updateColors();
                    }
                    owner.handler.removeCallbacks(owner.drawRunnable);
                    owner.handler.post(owner.drawRunnable);
                    return;
                }
                // The blur radius defaults to 0 when unset, and a redraw is queued right away.
                if(s.equals(BitmapSaver.decode(""))) {
                    owner.wallService.blurRadius = sharedpreferences.getInt(RequestPermissionHandler.unscramble(""), 0);
                    owner.handler.removeCallbacks(owner.drawRunnable);
                    owner.handler.post(owner.drawRunnable);
                    return;
                }
                if(s.equals(BitmapSaver.decode(""))) {
                    // If that preference was true, this write fires the listener again with its
                    // key.
                    sharedpreferences.edit().putBoolean(RequestPermissionHandler.unscramble(""), false).apply();
                    Log.e(BitmapSaver.decode(""), "");
                    owner.handler.removeCallbacks(owner.drawRunnable);
                    owner.handler.post(owner.drawRunnable);
                    return;
                }
                // Keys matched by none of the checks end here.
                return;
            }
            synchronized (this) {
                owner.reloadSettings();
            }
        }
    }
    PreferenceChangeListener(WallEngine owner) {
        super();
        this.owner = owner;
    }
}
