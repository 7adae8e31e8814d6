package com.bralerix.ui.wallpaper.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.bralerix.data.model.wallpaper.Author;
import com.bralerix.data.model.wallpaper.State;
import com.bralerix.data.model.wallpaper.Wallpaper;
import com.bralerix.data.model.wallpaper.WallpaperResContent;
import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.zalrara.kikaguide.moduleBussiness.Lock;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The preview sheet names the wallpaper and shows its picture, decoded by Glide, while the full content loads. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperPreviewActivityTest {

    @Test
    public void showsTheWallpapersPicture() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        File picture = new File(app.getCacheDir(), "wolf_moon.jpg");
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", picture);
        Wallpaper wallpaper = new Wallpaper("wolf_moon", "Wolf Moon", 0,
                new WallpaperResContent(picture.getAbsolutePath(), null, null, null, null),
                "", new Author(""), Lock.DEFAULT, new State(0), false);

        WallpaperPreviewActivity activity = Robolectric.buildActivity(WallpaperPreviewActivity.class,
                WallpaperPreviewActivity.Companion.getStartIntent(app, wallpaper)).setup().get();
        assertEquals("Wolf Moon", ((TextView) activity.findViewById(R.id.titleText)).getText().toString());

        ImageView image = activity.findViewById(R.id.actionImage);
        for (int i = 0; i < 100 && !(image.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(image.getDrawable() instanceof BitmapDrawable);
        // (Robolectric's legacy graphics decode the picture's size, not its pixels, and Glide fits it to the view)
        assertTrue(((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() > 0);
    }
}
