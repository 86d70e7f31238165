/*
 * Live wallpaper service whose onCreateEngine builds a WallEngine, passing this service as both
 * arguments. Its public fields hold a blur radius, size values, an offset and a Base64 image, and
 * blurBitmap reads blurRadius. Static helpers clear the current wallpaper and launch a wallpaper
 * activity naming this service, send show and hide broadcasts (codes 257 and 258) whose action is
 * the package name, and decode Base64 into a bitmap.
 */
package com.caldaro.boosting.Activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.service.wallpaper.WallpaperService;
import android.util.Base64;

import com.caldaro.boosting.BitmapUtil;
import com.caldaro.boosting.handler.RequestPermissionHandler;

import java.io.IOException;

public class My_WallService extends WallpaperService {
    /**
     * Passed straight to ScriptIntrinsicBlur.setRadius, which accepts only values above 0 and up
     * to 25. Any other value makes it throw, and blurBitmap then returns its input unblurred.
     */
    public int blurRadius;
    private static AssetFileDescriptor wallpaperAsset;
    float[] sizeValues = {50, 20};
    float offset = 0;
    public String encodedImage = null;

    @Override
    public Engine onCreateEngine() {
        return new WallEngine(this,this);
    }

    /**
     * An IOException from clearWallpaper is only logged, so the activity is still started with
     * this service's ComponentName as an extra.
     */
    public static void resetWallpaper(Context context) {
        try {
            context.clearWallpaper();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(RequestPermissionHandler.unscramble(""));
        intent.putExtra(BitmapUtil.decode(""), new ComponentName(context, My_WallService.class));
        context.startActivity(intent);
    }

    /**
     * Receivers tell the two broadcasts apart by the int extra: 257 here and 258 in
     * sendHideBroadcast.
     */
    public static void sendShowBroadcast(Context context) {
        Intent i = new Intent(context.getPackageName());
        i.putExtra(RequestPermissionHandler.unscramble(""), 257);
        context.sendBroadcast(i);
    }


    public static void sendHideBroadcast(Context context) {
        Intent i = new Intent(context.getPackageName());
        i.putExtra(BitmapUtil.decode(""), 258);
        context.sendBroadcast(i);
    }

    public static Bitmap decodeBase64Bitmap(String input)
    {
        // Base64.decode throws on malformed input, and decodeByteArray returns null if the bytes
        // are not a decodable image.
        byte[] decodedBytes = Base64.decode(input, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);

    }


    /**
     * Builds a same-sized ARGB_8888 copy and blurs into it. On any exception it returns the very
     * same input bitmap, so callers cannot count on getting a new object. The RenderScript context
     * is destroyed in finally on both paths.
     */
    public Bitmap blurBitmap(Bitmap mBitmap)
    {
        RenderScript rs = null;
        try {
            rs = RenderScript.create(getApplicationContext());
            Allocation input = Allocation.createFromBitmap(rs, mBitmap);
            ScriptIntrinsicBlur intrinsicBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            intrinsicBlur.setRadius(blurRadius);
            intrinsicBlur.setInput(input);
            System.gc();
            Bitmap returnBitmap = Bitmap.createBitmap(mBitmap.getWidth(), mBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Allocation output = Allocation.createFromBitmap(rs, returnBitmap);
            // Runs the blur over the input allocation into the output one, then copies the pixels
            // back into returnBitmap.
            intrinsicBlur.forEach(output);
            output.copyTo(returnBitmap);
            return returnBitmap;
        }catch (Exception e)
        {
            return mBitmap;
        }
        finally
        {
            if (rs != null) {
                rs.destroy();
            }
        }

    }

}
