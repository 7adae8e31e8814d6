package com.kk.flip.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.kk.flip.wallpaper.model.FlipWallpaper;
import com.kk.flip.wallpaper.view.FlipSurfaceView;

import flipwallpaper.render.FlipWallpaperRenderer;
import flipwallpaper.texture.FlipTextures;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** The 4D live wallpaper: the system finds the service, and its engine runs through a wallpaper's life without a saved flip wallpaper. */
@RunWith(RobolectricTestRunner.class)
public class FlipWallpaperServiceTest {

    @Test
    public void serviceIsFoundAndItsEngineRunsEmpty() {
        PackageManager pm = ApplicationProvider.getApplicationContext().getPackageManager();
        List<ResolveInfo> services = pm.queryIntentServices(
                new Intent(WallpaperService.SERVICE_INTERFACE), PackageManager.GET_META_DATA);
        boolean found = false;
        for (ResolveInfo info : services) {
            if (FlipWallpaperService.class.getName().equals(info.serviceInfo.name)) {
                found = true;
                assertEquals("android.permission.BIND_WALLPAPER", info.serviceInfo.permission);
                assertTrue(info.serviceInfo.metaData.getInt("android.service.wallpaper") != 0);
            }
        }
        assertTrue(found);

        FlipWallpaperService service = Robolectric.setupService(FlipWallpaperService.class);
        WallpaperService.Engine engine = service.onCreateEngine();
        assertTrue(engine instanceof FlipWallpaperService.FlipEngine);
        engine.onCreate(engine.getSurfaceHolder());
        engine.onVisibilityChanged(true);
        engine.onVisibilityChanged(false);
        engine.onDestroy();
    }

    @Test
    public void engineDrawsTheSavedFlipWallpaperAsFiveWalls() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        String[] paths = new String[5];
        for (int i = 0; i < 5; i++) {
            File picture = new File(app.getCacheDir(), "flip_" + i + ".png");
            ImageIO.write(new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB), "png", picture);
            paths[i] = picture.getAbsolutePath();
        }
        FlipWallpaper wallpaper = new FlipWallpaper("box", paths[0], paths[1], paths[2], paths[3], paths[4]);
        app.getSharedPreferences("flip_wallpaper_setting", Context.MODE_PRIVATE).edit()
                .putString("flip_wallpaper", new Gson().toJson(wallpaper)).commit();
        FlipTextures.INSTANCE.setTextures(null);

        FlipWallpaperService service = Robolectric.setupService(FlipWallpaperService.class);
        WallpaperService.Engine engine = service.onCreateEngine();
        attachAsHomeScreen(engine);
        engine.onCreate(engine.getSurfaceHolder());
        FlipSurfaceView view = ReflectionHelpers.getField(engine, "surfaceView");
        FlipWallpaperRenderer renderer = view.getRenderer();
        for (int i = 0; i < 200 && renderer.getResources() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertNotNull(renderer.getResources());

        renderer.onSurfaceCreated(null, null);
        renderer.onSurfaceChanged(null, 1080, 1920);
        renderer.onDrawFrame(null);

        int[] textures = FlipTextures.INSTANCE.getTextures();
        assertEquals(5, textures.length);
        for (int texture : textures) {
            assertNotEquals(0, texture);
        }
        engine.onDestroy();
        FlipTextures.INSTANCE.setTextures(null);
    }

    /** Stands the engine in a system wrapper, as the wallpaper manager's attach does for the home screen (not a preview). */
    public static void attachAsHomeScreen(WallpaperService.Engine engine) throws Exception {
        Class<?> wrapper = Class.forName("android.service.wallpaper.WallpaperService$IWallpaperEngineWrapper");
        Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
        java.lang.reflect.Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        Object instance = unsafeClass.getMethod("allocateInstance", Class.class).invoke(theUnsafe.get(null), wrapper);
        ReflectionHelpers.setField(engine, "mIWallpaperEngine", instance);
    }
}
