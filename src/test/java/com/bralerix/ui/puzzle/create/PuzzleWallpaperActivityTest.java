package com.bralerix.ui.puzzle.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;

import androidx.test.core.app.ApplicationProvider;

import com.bralerix.ui.maker.data.InsStoryTemplate;
import com.bralerix.ui.puzzle.result.PuzzleWallpaperResultActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The puzzle wallpaper: a template loads into the editor, unlocking saves the picture, the result page shows it. */
@RunWith(RobolectricTestRunner.class)
public class PuzzleWallpaperActivityTest {

    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static PuzzleWallpaperActivity open() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        File bg = new File(app.getCacheDir(), "puzzle_bg.png");
        try (FileOutputStream out = new FileOutputStream(bg)) {
            out.write(Base64.decode(PNG, Base64.DEFAULT));
        }
        InsStoryTemplate template = new InsStoryTemplate("p1", "Wolf", null, bg.getAbsolutePath(), null);
        Intent intent = new Intent(app, PuzzleWallpaperActivity.class).putExtra("extra_from_story_template", template);
        return Robolectric.buildActivity(PuzzleWallpaperActivity.class, intent).setup().get();
    }

    @Test
    public void templateLoadsWhenTheEditorOpens() throws Exception {
        PuzzleWallpaperActivity activity = open();
        waitFor(() -> activity.getViewModel$keyboard_themes().getStoryItemsLive().getValue() != null
                && Boolean.FALSE.equals(activity.getViewModel$keyboard_themes().getLoadingStateLive().getValue()));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void unlockedTemplateIsSavedAndShownOnTheResultPage() throws Exception {
        PuzzleWallpaperActivity activity = open();
        waitFor(() -> activity.getViewModel$keyboard_themes().getStoryItemsLive().getValue() != null
                && activity.getViewModel$keyboard_themes().getStoryItemsLive().getValue().getBackground() != null);

        // the unlock sheet reports the unlock to its host, then hands back when it is dismissed
        activity.onUnlockComplete();
        waitFor(() -> activity.getViewModel$keyboard_themes().getSavedUriLive().getValue() != null);
        Uri saved = activity.getViewModel$keyboard_themes().getSavedUriLive().getValue();
        assertTrue(new File(saved.getPath()).length() > 0);
        activity.detach();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PuzzleWallpaperResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(saved, next.getParcelableExtra("key_make_result_uri"));
        PuzzleWallpaperResultActivity result = Robolectric.buildActivity(PuzzleWallpaperResultActivity.class, next).setup().get();
        assertEquals(saved, result.getResultUri$keyboard_themes());
        assertNotNull(result.findViewById(com.ikeyboard.theme.thunder.neon.wolf.R.id.ivResult));
    }
}
