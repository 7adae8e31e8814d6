package com.bralerix.selledor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.bralerix.data.model.wallpaper.Author;
import com.bralerix.data.model.wallpaper.State;
import com.bralerix.data.model.wallpaper.Wallpaper;
import com.bralerix.data.model.wallpaper.WallpaperResContent;
import com.zalrara.kikaguide.moduleBussiness.Lock;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** An auto wallpaper's detail page lists each picture of its set; free pictures start picked. */
@RunWith(RobolectricTestRunner.class)
public class AutoWallpaperDetailActivityTest {

    @Test
    public void listsEachPictureOfTheSet() {
        Context app = ApplicationProvider.getApplicationContext();
        Wallpaper wallpaper = new Wallpaper("neon_cycle", "Neon cycle", 0,
                new WallpaperResContent("file:///blue.png", Arrays.asList("file:///blue.png", "file:///green.png", "file:///red.png"), null, null, null),
                "", new Author(""), Lock.DEFAULT, new State(0), false);

        AutoWallpaperDetailActivity activity = Robolectric.buildActivity(AutoWallpaperDetailActivity.class,
                AutoWallpaperDetailActivity.AutoWallpaperDetailCompanion.buildIntent(app, wallpaper, "test")).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertTrue(!activity.isFinishing());
        assertEquals(3, activity.detailAdapter.getItemCount());
        assertEquals("file:///green.png", activity.detailAdapter.items.get(1).getUrl());
        assertEquals(Integer.valueOf(3), activity.getViewModel().getSelectCount().getValue());
    }
}
