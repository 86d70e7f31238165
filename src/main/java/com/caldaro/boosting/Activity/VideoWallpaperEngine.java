/*
 * Plays a stored video as a looping, muted live wallpaper. A new MediaPlayer is bound to each
 * created surface and prepared asynchronously. onPrepared marks it ready and starts it. Visibility
 * changes pause it, or resume it only once it has been prepared, and destroying the surface
 * releases it. The video path is read from SharedPreferences once, in the constructor.
 */
package com.caldaro.boosting.Activity;

import android.content.Context;
import android.media.MediaPlayer;
import android.service.wallpaper.WallpaperService;
import android.util.Log;
import android.view.SurfaceHolder;

import com.caldaro.boosting.AppStrings;
import com.caldaro.boosting.handler.RequestPermissionHandler;

import java.io.IOException;

class VideoWallpaperEngine extends WallpaperService.Engine implements MediaPlayer.OnPreparedListener {
    final VideoLiveWallpaper wallpaper;
    MediaPlayer player;
    /**
     * True only between onPrepared and releasePlayer, so it marks a prepared player that may be
     * started.
     */
    boolean playing = false;
    @Override
    public void onVisibilityChanged(boolean visibility) {
        if (visibility) {
            // Resuming needs a prepared player. Calling start on one still preparing or without a
            // data source would be invalid.
            if (this.player != null && this.playing && !this.player.isPlaying()) {
                Log.e(RequestPermissionHandler.decode(""), "" + this.playing);
                this.player.start();
                return;
            }
            return;
        }
        if (this.player != null && this.player.isPlaying()) {
            this.player.pause();
        }
    }

    @Override
    public void onSurfaceCreated(SurfaceHolder surfaceHolder) {
        super.onSurfaceCreated(surfaceHolder);
        // A surface can be created more than once, so any earlier player is released before a new
        // one is bound.
        releasePlayer();
        this.player = new MediaPlayer();
        this.player.setSurface(surfaceHolder.getSurface());
        try {
            Log.e(AppStrings.decode(""), "" + this.wallpaper.videoPath);
            // With no stored path the player is left idle and playing stays false, so becoming
            // visible never starts it.
            if (this.wallpaper.videoPath != null) {
                Log.e(RequestPermissionHandler.decode(""), "" + this.playing);
                this.player.setDataSource(this.wallpaper.videoPath);
                this.player.setLooping(true);
                this.player.setVolume(0.0f, 0.0f);
                this.player.setOnPreparedListener(this);
                this.player.prepareAsync();
            }
        } catch (IOException ignored) {
        }
    }

    @Override
    public void onSurfaceDestroyed(SurfaceHolder surfaceHolder) {
        super.onSurfaceDestroyed(surfaceHolder);
        releasePlayer();
    }

    public VideoWallpaperEngine(VideoLiveWallpaper wallpaper) {
        // Engine is an inner class of WallpaperService, so its constructor needs the enclosing
        // wallpaper instance for the super call.
        wallpaper.super();
        this.wallpaper = wallpaper;
        this.wallpaper.prefs = this.wallpaper.getSharedPreferences(AppStrings.decode(""), Context.MODE_PRIVATE);
        this.wallpaper.prefsEditor = this.wallpaper.prefs.edit();
        // The path is read only here, so a path saved after the engine exists is not played until
        // a new engine is created.
        this.wallpaper.videoPath = this.wallpaper.prefs.getString(RequestPermissionHandler.decode(""), null);
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        this.playing = true;
        if (mediaPlayer != null && this.playing) {
            mediaPlayer.start();
        }
    }

    void releasePlayer() {
        if (this.player != null) {
            // reset then release frees the player. Clearing both the player and playing stops
            // onVisibilityChanged from using a released player.
            this.player.reset();
            this.player.release();
            this.player = null;
            this.playing = false;
        }
    }
}
