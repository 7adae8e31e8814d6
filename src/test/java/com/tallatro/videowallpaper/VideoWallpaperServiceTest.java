package com.tallatro.videowallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;

import androidx.test.core.app.ApplicationProvider;

import com.kk.flip.wallpaper.FlipWallpaperServiceTest;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import video.frame.VideoFrameHelper;

/** The video live wallpaper: its engine plays the video the set-wallpaper step saved, muted and looping, while visible, and follows a newly set video. */
@RunWith(RobolectricTestRunner.class)
public class VideoWallpaperServiceTest {

    private static Uri video(Context app, String name) {
        Uri uri = Uri.fromFile(new File(app.getFilesDir(), name));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, uri), new ShadowMediaPlayer.MediaInfo(1000, 0));
        return uri;
    }

    @Test
    public void enginePlaysTheSavedVideoWhileVisible() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        Uri first = video(app, "neon.mp4");
        VideoFrameHelper.INSTANCE.setVideoFrame(app, first);

        VideoWallpaperService service = Robolectric.setupService(VideoWallpaperService.class);
        WallpaperService.Engine engine = service.onCreateEngine();
        FlipWallpaperServiceTest.attachAsHomeScreen(engine);
        try {
            engine.onSurfaceCreated(engine.getSurfaceHolder());
            shadowOf(Looper.getMainLooper()).idle();
            MediaPlayer player = ReflectionHelpers.getField(engine, "player");
            assertEquals(DataSource.toDataSource(app, first), shadowOf(player).getDataSource());
            assertEquals(ShadowMediaPlayer.State.PREPARED, shadowOf(player).getState());

            engine.onVisibilityChanged(true);
            assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
            assertEquals(0f, shadowOf(player).getLeftVolume(), 0f);
            engine.onVisibilityChanged(false);
            assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(player).getState());

            // a video set later goes to the running wallpaper
            Uri second = video(app, "wolf.mp4");
            VideoFrameHelper.INSTANCE.setVideoFrame(app, second);
            MediaPlayer next = ReflectionHelpers.getField(engine, "player");
            assertNotSame(player, next);
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
            assertEquals(DataSource.toDataSource(app, second), shadowOf(next).getDataSource());
        } finally {
            engine.onDestroy();
        }
    }
}
