package com.bralerix.ai.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import ai.art.AlleDorHelper;
import argument.ArgumentReader;
import androidx.test.core.app.ApplicationProvider;
import com.bralerix.data.ai.data.AiPicToPicFeatureItem;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The editor opens on the picked picture with the styles (the chosen one first) and the ratios; with no unlock ad to show, its unlock button comes back and nothing is sent. */
@RunWith(RobolectricTestRunner.class)
public class AlleDorEditActivityTest {

    private static AiPicToPicFeatureItem style(String name, String style) {
        return new AiPicToPicFeatureItem(name, "", style, name, null, null, 2, false, null, null, null);
    }

    private static void settle(int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    @Test
    public void opensOnThePickedPicture() throws Exception {
        AlleDorHelper.INSTANCE.reset();
        Context app = ApplicationProvider.getApplicationContext();
        File picture = new File(app.getFilesDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<AiPicToPicFeatureItem> styles = new ArrayList<>();
        styles.add(style("Sketch", "sketch"));
        styles.add(style("Anime", "anime_v2"));
        ArgumentReader.put(styles, "list");
        Intent intent = new Intent(app, AlleDorEditActivity.class).setData(Uri.fromFile(picture));
        AlleDorEditActivity activity = Robolectric.buildActivity(AlleDorEditActivity.class, intent).setup().get();
        settle(20);

        assertFalse(activity.isFinishing());
        Bitmap shown = activity.getViewModel().getBitmapResultView().getValue();
        assertNotNull(shown);
        assertEquals(2, activity.getFeatureAdapter$keyboard_themes().getItemCount());
        assertTrue(styles.get(0).isSelect());
        assertEquals("16:9", activity.getViewModel().getSelectedRatioView().getValue().getName());

        activity.getBinding().btnUnlock.performClick();
        settle(30);
        assertEquals(View.VISIBLE, activity.getBinding().btnUnlock.getVisibility());
        assertEquals(View.GONE, activity.getBinding().includeProgress.getRoot().getVisibility());
        assertNull(activity.getViewModel().getOutputUriView().getValue());
        assertNull(shadowOf(activity).peekNextStartedActivity());
    }
}
