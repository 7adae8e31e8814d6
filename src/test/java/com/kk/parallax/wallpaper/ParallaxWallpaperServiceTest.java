package com.kk.parallax.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.kk.parallax3d.model.TextureElement;

import com.kk.parallax3d.model.Element;
import com.kk.parallax3d.model.Parallax;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.Arrays;

import javax.imageio.ImageIO;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import render.ParallaxRenderer;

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

    @Test
    public void engineDrawsEachLayerOfTheSavedParallax() throws Exception {
        ParallaxWallpaperService service = Robolectric.setupService(ParallaxWallpaperService.class);
        File back = new File(service.getCacheDir(), "back.png");
        File front = new File(service.getCacheDir(), "front.png");
        ImageIO.write(new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB), "png", back);
        ImageIO.write(new BufferedImage(32, 32, BufferedImage.TYPE_INT_ARGB), "png", front);
        ParallaxSettings.Companion.saveParallax(service, new Parallax("#336699",
                Arrays.asList(new Element(back.getAbsolutePath(), 0.1f, 0.2f), new Element(front.getAbsolutePath(), 0.5f, 0.6f))));

        ParallaxWallpaperService.ParallaxEngine engine =
                (ParallaxWallpaperService.ParallaxEngine) service.onCreateEngine();
        com.kk.flip.wallpaper.FlipWallpaperServiceTest.attachAsHomeScreen(engine);
        engine.onCreate(engine.getSurfaceHolder());
        ParallaxRenderer renderer = engine.getSurfaceView().getRenderer$keyboard_themes();
        for (int i = 0; i < 200 && renderer.getBitmapElements().size() < 2; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertEquals(2, renderer.getBitmapElements().size());

        GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[]{GL10.class}, (p, m, a) -> null);
        renderer.onSurfaceCreated(gl, new EGLConfig() { });
        renderer.onSurfaceChanged(gl, 1080, 1920);
        renderer.onDrawFrame(gl);

        assertFalse(renderer.getNeedsTextureReload());
        assertEquals(2, renderer.getTextureElements().size());
        for (TextureElement layer : renderer.getTextureElements()) {
            assertNotEquals(0, layer.getTexture());
        }
        engine.onDestroy();
        assertNull(ParallaxSettings.Companion.getActiveEngine());
    }
}
