package com.bralerix.ui.themes.detail;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The theme detail page, opened the way the program opens it. */
@RunWith(RobolectricTestRunner.class)
public class ThemeDetailActivityTest {

    private ThemeDetailActivity open(Intent intent) {
        ActivityController<ThemeDetailActivity> controller =
                Robolectric.buildActivity(ThemeDetailActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    @Test
    public void pageWithAKeyShowsItsViewsAndStays() {
        Context context = ApplicationProvider.getApplicationContext();
        Intent intent = ThemeDetailActivity.createIntent(context, "keyboard");
        intent.putExtra("key", "neon_wolf");
        ThemeDetailActivity activity = open(intent);
        assertNotNull(activity.binding.getRoot().getParent());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void pageWithoutAKeyCloses() {
        Context context = ApplicationProvider.getApplicationContext();
        ThemeDetailActivity activity = open(ThemeDetailActivity.createIntent(context, "keyboard"));
        assertTrue(activity.isFinishing());
    }
}
