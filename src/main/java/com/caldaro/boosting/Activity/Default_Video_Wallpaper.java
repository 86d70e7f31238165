/*
 * Chooser for a video wallpaper. onCreate starts VideoListLoadTask, and loadVideos copies the
 * three bundled raw videos into the app's files directory and publishes their paths in the static
 * videoThumbs list. selectWallpaper looks up a position in that list, commits the path to
 * preferences, then calls VideoLiveWallpaper.resetWallpaper. Back goes to MainActivity.
 */
package com.caldaro.boosting.Activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.caldaro.boosting.BitmapSaver;
import com.caldaro.boosting.DocumentStrings;
import com.caldaro.boosting.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class Default_Video_Wallpaper extends AppCompatActivity {
    static final int[] videos = {R.raw.video_1, R.raw.video_2, R.raw.video_3};
    /**
     * Static, so the last loaded list outlives the activity; loadVideos replaces it as a whole
     * rather than appending.
     */
    static ArrayList<String> videoThumbs = new ArrayList<>();
    int[] videoList = {R.drawable.video_thumb_1, R.drawable.video_thumb_2, R.drawable.video_thumb_3};
    RecyclerView videoRecycler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        videoRecycler = findViewById(R.id.rcv_video);
        findViewById(R.id.img_back).setOnClickListener(new WallpaperLauncher(this));
        new VideoListLoadTask(this).execute();
    }

    // Copies each video that the app ships to its files once and lists the copies' paths.
    void loadVideos() {
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < videos.length; i++) {
            // Fixed names video_1.mp4 to video_3.mp4. An existing file is reused without checking
            // its contents, so copying happens only when the file is absent.
            File file = new File(getFilesDir(), "video_" + (i + 1) + ".mp4");
            if (!file.exists()) {
                try (InputStream in = getResources().openRawResource(videos[i]);
                     OutputStream out = new FileOutputStream(file)) {
                    // Streams in 8 KB chunks; try-with-resources closes both streams on success
                    // and on failure.
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // The partial file is removed so a later run copies it again instead of
                    // reusing a truncated video. Skipping it leaves the list shorter than videos:
                    // if the second copy fails, position 1 holds video_3.mp4.
                    file.delete();
                    continue;
                }
            }
            paths.add(file.getAbsolutePath());
        }
        // Built in a local list and assigned once, so videoThumbs is never modified while it is
        // being filled.
        videoThumbs = paths;
    }

    public void selectWallpaper(int position) {
        // position must be valid for the current videoThumbs; the commit finishes before
        // resetWallpaper runs, so the new path is already stored.
        getSharedPreferences(BitmapSaver.decode(""), MODE_PRIVATE).edit()
                .putString(DocumentStrings.decode(""), videoThumbs.get(position)).commit();
        VideoLiveWallpaper.resetWallpaper(this);
    }

    @Override
    public void onBackPressed() {
        // Back opens MainActivity and finishes this screen.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
