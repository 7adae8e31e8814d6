package com.kk.parallax.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import com.kk.parallax3d.model.Element;
import com.kk.parallax3d.model.Parallax;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ParallaxWallpaperServiceTest {

    @Test
    public void savedParallaxIsStoredWhereTheEngineReadsIt() {
        ParallaxWallpaperService service = Robolectric.setupService(ParallaxWallpaperService.class);
        Parallax parallax = new Parallax("#336699",
                Arrays.asList(new Element("file:///back.png", 0.1f, 0.2f), new Element("file:///front.png", 0.5f, 0.6f)));

        ParallaxSettings.Companion.saveParallax(service, parallax);

        String json = service.getSharedPreferences("parallax_wallpaper_setting", Context.MODE_PRIVATE)
                .getString("parallax_image", null);
        Parallax read = ParallaxSettings.Companion.getGsonLazy().getValue().fromJson(json, Parallax.class);
        assertEquals(parallax, read);
    }

    @Test
    public void engineWithoutASavedParallaxCreatesNoSurface() {
        ParallaxWallpaperService service = Robolectric.setupService(ParallaxWallpaperService.class);
        ParallaxWallpaperService.ParallaxEngine engine =
                (ParallaxWallpaperService.ParallaxEngine) service.onCreateEngine();

        engine.onCreate(engine.getSurfaceHolder());

        assertNull(engine.getSurfaceView());
        assertNull(ParallaxSettings.Companion.getActiveEngine());
    }
}
