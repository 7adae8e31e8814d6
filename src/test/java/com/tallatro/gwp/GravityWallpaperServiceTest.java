package com.tallatro.gwp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;

import app.data.remote.NetFactory;
import app.prironix.PriroNix;

import com.kk.flip.wallpaper.FlipWallpaperServiceTest;
import com.tallatro.jbox2d.BoxElements;
import com.tallatro.jbox2d.BoxRendererView;
import com.tallatro.jbox2d.Element;

import contentserver.ContentServerRule;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** The gravity live wallpaper: its engine loads the served pictures as bodies of its world and draws them. */
@RunWith(RobolectricTestRunner.class)
public class GravityWallpaperServiceTest {

    @Rule
    public final ContentServerRule server = new ContentServerRule();

    @Test
    public void engineDrawsTheServedPicturesAsBodies() throws Exception {
        String files = NetFactory.getBaseUrl() + "files/";
        GravityWallpaperHolderKt.updateBoxElements(new BoxElements("#336699", files + "purple.png",
                Arrays.asList(new Element(files + "blue.png", 1f, 0), new Element(files + "red.png", 1f, 1))));

        GravityWallpaperService service = Robolectric.setupService(GravityWallpaperService.class);
        WallpaperService.Engine engine = service.onCreateEngine();
        FlipWallpaperServiceTest.attachAsHomeScreen(engine);
        engine.onCreate(engine.getSurfaceHolder());
        engine.onSurfaceChanged(engine.getSurfaceHolder(), 0, 320, 480);
        // Shown, the engine starts its scene; hidden again before a frame, so no frame waits on the surface.
        engine.onVisibilityChanged(true);
        engine.onVisibilityChanged(false);
        assertEquals(engine, GravityWallpaperHolder.INSTANCE.getActiveEngine());

        BoxRendererView view = ReflectionHelpers.getField(engine, "view");
        PriroNix scene = null;
        for (int i = 0; i < 200 && (scene == null || scene.getElements().size() < 2); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            scene = (PriroNix) view.getRenderer$keyboard_themes();
        }
        assertNotNull(scene);
        assertEquals(2, scene.getElements().size());
        for (Object body : scene.getElements().values()) {
            assertNotNull(body);
        }

        Bitmap frame = Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888);
        scene.draw(new Canvas(frame));
        // The served background and pictures cover the black the scene clears to.
        assertNotEquals(Color.BLACK, frame.getPixel(160, 240));

        engine.onDestroy();
        assertEquals(null, GravityWallpaperHolder.INSTANCE.getActiveEngine());
    }
}
