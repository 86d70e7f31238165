/*
 * Tests the bundled-clip list in Default_Video_Wallpaper and the VideoLiveWallpaper engine that
 * plays the chosen clip. The list copies its three raw clips to files whose paths fill the static
 * videoThumbs list, and skips files that already exist. It shows the clips in a two-column grid,
 * and a click stores the path and opens the live wallpaper chooser. The engine plays the stored
 * clip looped and muted, pauses while hidden and releases the player when its surface goes away.
 * openList runs before each test, running AsyncTask work inline and idling the main looper, so the
 * list and grid are ready when a test starts.
 */
package com.caldaro.boosting.Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.media.MediaPlayer;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import androidx.recyclerview.widget.GridLayoutManager;

import com.caldaro.boosting.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Issue 8: the list of shipped clips, choosing one, and the live wallpaper that plays it. */
@RunWith(RobolectricTestRunner.class)
public class VideoWallpaperTest {

    private Default_Video_Wallpaper screen;

    @Before
    public void openList() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        screen = Robolectric.buildActivity(Default_Video_Wallpaper.class).setup().get();
        // Runs the loading steps posted to the main thread, including dismissing the loading
        // dialog checked later.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void listCopiesShippedClipsOnceAndShowsThemInGrid() throws Exception {
        assertEquals(3, Default_Video_Wallpaper.videoThumbs.size());
        for (int i = 0; i < 3; i++) {
            // Each copied file must match its raw resource byte for byte.
            try (InputStream raw = screen.getResources().openRawResource(Default_Video_Wallpaper.videos[i])) {
                assertArrayEquals(raw.readAllBytes(),
                        Files.readAllBytes(new File(Default_Video_Wallpaper.videoThumbs.get(i)).toPath()));
            }
        }
        assertEquals(3, screen.videoRecycler.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) screen.videoRecycler.getLayoutManager()).getSpanCount());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Overwrites the first copy with a single byte. Reloading leaves it at length 1, which
        // shows an existing file is not copied again.
        File first = new File(Default_Video_Wallpaper.videoThumbs.get(0));
        try (FileOutputStream out = new FileOutputStream(first)) {
            out.write(7);
        }
        screen.loadVideos();
        assertEquals(1, first.length());

        screen.findViewById(R.id.img_back).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void choosingClipStoresPathAndOpensLiveWallpaperChooser() {
        // A click on row 1 stores that clip's path and starts the chooser naming
        // VideoLiveWallpaper.
        screen.videoRecycler.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(Default_Video_Wallpaper.videoThumbs.get(1),
                screen.getSharedPreferences("", Context.MODE_PRIVATE).getString("", null));
        assertEquals(new ComponentName(screen, VideoLiveWallpaper.class),
                shadowOf(screen).getNextStartedActivity().getParcelableExtra(""));
    }

    @Test
    public void wallpaperPlaysStoredClipLoopingMutedAndPausesWhileHidden() {
        String path = Default_Video_Wallpaper.videoThumbs.get(2);
        screen.selectWallpaper(2);
        // Registers a 1000 ms clip at the stored path so ShadowMediaPlayer can prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(1000, 0));
        List<MediaPlayer> players = new ArrayList<>();
        // Records each player the engine creates. EMULATE makes calls in a wrong state act as on a
        // device rather than throw, and setting full volume here means a zero sum later shows the
        // engine muted it.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            players.add(player);
            shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
            player.setVolume(1f, 1f);
        });
        ServiceController<VideoLiveWallpaper> service = Robolectric.buildService(VideoLiveWallpaper.class).create();
        SurfaceHolder holder = new ShadowSurfaceView.FakeSurfaceHolder();
        WallpaperService.Engine engine = service.get().onCreateEngine();
        engine.onSurfaceCreated(holder);
        engine.onVisibilityChanged(true); // shown while the clip is still preparing
        ShadowLooper.idleMainLooper();

        MediaPlayer player = players.get(0);
        assertEquals(DataSource.toDataSource(path), shadowOf(player).getDataSource());
        assertTrue(player.isPlaying() && player.isLooping());
        // Left plus right volume must be zero, so both channels are muted.
        assertEquals(0f, shadowOf(player).getLeftVolume() + shadowOf(player).getRightVolume(), 0f);
        engine.onVisibilityChanged(false);
        assertFalse(player.isPlaying());
        engine.onVisibilityChanged(true);
        assertTrue(player.isPlaying());

        // A preview engine opened while the wallpaper runs plays its own player.
        service.get().onCreateEngine().onSurfaceCreated(holder);
        ShadowLooper.idleMainLooper();
        // Both players are started, so the preview engine left the first one playing.
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(players.get(1)).getState());

        engine.onSurfaceDestroyed(holder);
        // Losing the surface releases the running engine's player, which moves it to END.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }
}
