/*
 * A wallpaper service that reads a stored video path from preferences when created and hands a new
 * VideoWallpaperEngine to each engine request. On destroy it releases any MediaPlayer held in
 * player. The static resetWallpaper clears the current wallpaper and then opens an activity with
 * this service named as a component extra.
 */
package com.caldaro.boosting.Activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.service.wallpaper.WallpaperService;

import com.caldaro.boosting.BitmapSaver;
import com.caldaro.boosting.DocumentStrings;

import java.io.IOException;

public  class  VideoLiveWallpaper extends  WallpaperService
{
	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	MediaPlayer player;

	Context context;

	String videoPath;

	/**
	 * Starts false, and nothing shown here sets it to true.
	 */
	boolean playing = false;


	/**
	 * Resets and then releases the player, then nulls it, so calling this again is a no-op.
	 */
	private void releasePlayer()
	{
		if (player != null)
		{
			player.reset();
			player.release();
			player = null;
		}

	}

	public static void resetWallpaper(Context context) {
        try {
            // Clear wallpaper
            context.clearWallpaper();
        } catch (IOException e) {
            // A failure to clear is only logged; the activity is still launched.
            e.printStackTrace();
        }

        Intent intent = new Intent(BitmapSaver.decode(""));
        // Names this service as the component carried in the intent extra.
        intent.putExtra(DocumentStrings.decode(""),
			    new ComponentName(context, VideoLiveWallpaper.class));

        context.startActivity(intent);
	}

	@Override
	public final void onCreate()
	{
		prefs = getSharedPreferences(BitmapSaver.decode(""), MODE_PRIVATE);
		prefsEditor = prefs.edit();
		// Null when no path has been stored under this key.
		videoPath = prefs.getString(DocumentStrings.decode(""), null);
		
	}



	@Override
	public void onDestroy()
	{
		super.onDestroy();
		releasePlayer();
	}

	@Override
	public Engine onCreateEngine()
	{
		// Each request gets its own engine, built with this service.
		return new VideoWallpaperEngine(this);
	}

	

}
