package com.caldaro.boosting.Activity;

import android.media.MediaPlayer;
import android.service.wallpaper.WallpaperService;
import android.util.Log;
import android.view.SurfaceHolder;

import com.caldaro.boosting.AppStrings;
import com.caldaro.boosting.handler.RequestPermissionHandler;

import java.io.IOException;

class VideoWallpaperEngine extends WallpaperService.Engine implements MediaPlayer.OnPreparedListener {
    final VideoLiveWallpaper wallpaper;
    @Override
    public void onVisibilityChanged(boolean visibility) {
        if (visibility) {
            if (this.wallpaper.player != null && !this.wallpaper.player.isPlaying()) {
                Log.e(RequestPermissionHandler.decode(""), "" + this.wallpaper.playing);
                this.wallpaper.player.start();
                return;
            }
            return;
        }
        if (this.wallpaper.player != null && this.wallpaper.player.isPlaying()) {
            this.wallpaper.player.pause();
        }
    }

    @Override
    public void onSurfaceCreated(SurfaceHolder surfaceHolder) {
        super.onSurfaceCreated(surfaceHolder);
        releasePlayer();
        this.wallpaper.player = new MediaPlayer();
        this.wallpaper.player.setSurface(surfaceHolder.getSurface());
        try {
            Log.e(AppStrings.decode(""), "" + this.wallpaper.videoPath);
            if (this.wallpaper.videoPath != null) {
                Log.e(RequestPermissionHandler.decode(""), "" + this.wallpaper.playing);
                this.wallpaper.player.setDataSource(this.wallpaper.videoPath);
                this.wallpaper.player.setLooping(true);
                this.wallpaper.player.setVolume(0.0f, 0.0f);
                this.wallpaper.player.setOnPreparedListener(this);
                this.wallpaper.player.prepareAsync();
            }
        } catch (IOException ignored) {
        }
    }

    @Override
    public void onSurfaceDestroyed(SurfaceHolder surfaceHolder) {
        super.onSurfaceDestroyed(surfaceHolder);
    }

    public VideoWallpaperEngine(VideoLiveWallpaper videol) {
        videol.super();
        this.wallpaper = videol;
        this.wallpaper.prefs = this.wallpaper.getSharedPreferences(AppStrings.decode(""), 0);
        this.wallpaper.prefsEditor = this.wallpaper.prefs.edit();
        this.wallpaper.videoPath = this.wallpaper.prefs.getString(RequestPermissionHandler.decode(""), null);
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        this.wallpaper.playing = true;
        if (mediaPlayer != null && this.wallpaper.playing) {
            mediaPlayer.start();
        }
    }

    void releasePlayer() {
        if (this.wallpaper.player != null) {
            this.wallpaper.player.reset();
            this.wallpaper.player.release();
            this.wallpaper.player = null;
        }
    }
}
