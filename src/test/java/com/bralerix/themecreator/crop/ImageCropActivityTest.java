package com.bralerix.themecreator.crop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The theme creator's crop page shows the picked picture and hands back the cropped part as its result. */
@RunWith(RobolectricTestRunner.class)
public class ImageCropActivityTest {

    private static void idleUntil(java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }

    @Test
    public void applyReturnsTheCroppedPicture() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Bitmap picked = Bitmap.createBitmap(220, 160, Bitmap.Config.ARGB_8888);
        picked.eraseColor(Color.BLUE);
        File file = new File(context.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picked.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        ImageCropActivity page = Robolectric.buildActivity(ImageCropActivity.class,
                ImageCropActivity.Companion.createIntent(context, Uri.fromFile(file))).setup().get();
        idleUntil(() -> page.getBinding().cropView.getCroppedBitmap() != null);
        page.getBinding().btnApply.performClick();
        idleUntil(page::isFinishing);

        ShadowActivity shadow = shadowOf(page);
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        Uri cropped = shadow.getResultIntent().getData();
        assertNotNull(cropped);
        assertNotNull(BitmapFactory.decodeFile(cropped.getPath()));
    }
}
