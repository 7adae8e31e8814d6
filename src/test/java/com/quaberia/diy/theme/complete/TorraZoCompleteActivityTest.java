package com.quaberia.diy.theme.complete;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.bralerix.plugin.track.TrackSpec;
import com.quaberia.diy.theme.complete.model.DiyCompleteTheme;
import com.quaberia.diy.theme.create.CreateThemeActivity;

import java.time.Duration;

import argument.ArgumentReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import theme.ThemeManager;
import theme.custom.CustomThemeResources;

/** A theme made in the maker is saved on the complete page and is then a theme the keyboard can apply. */
@RunWith(RobolectricTestRunner.class)
public class TorraZoCompleteActivityTest {

    @Test
    public void savedThemeCanBeApplied() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Intent create = CreateThemeActivity.Companion.createIntent(context, new TrackSpec(), null);
        CreateThemeActivity maker = Robolectric.buildActivity(CreateThemeActivity.class, create).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        maker.getBinding().tvSave.performClick();   // puts the built theme under key_custom_theme
        shadowOf(Looper.getMainLooper()).idle();
        // the picture the user picked on the background tab
        DiyCompleteTheme made = (DiyCompleteTheme) ArgumentReader.INSTANCE.get("key_custom_theme");
        made.setImageBitmap(Bitmap.createBitmap(72, 48, Bitmap.Config.ARGB_8888));

        TorraZoCompleteActivity page = Robolectric.buildActivity(TorraZoCompleteActivity.class,
                new Intent(context, TorraZoCompleteActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, page.getBinding().btnAction.getVisibility());
        page.getBinding().btnAction.performClick();
        for (int i = 0; i < 100 && page.completeViewModel().getResult().getValue() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }

        CustomThemeResources saved = page.completeViewModel().getResult().getValue();
        assertNotNull(saved);
        ThemeManager themes = ThemeManager.Holder.INSTANCE;
        assertTrue(themes.canApply(saved.getThemeId()));
        page.completeViewModel().applyResult();
        assertTrue(themes.isApplied(saved.getThemeId()));
        // The next start of the program reads the saved DIY themes back and keeps the choice.
        themes.attach(context);
        assertTrue(themes.isCustomTheme(saved.getThemeId()));
        assertTrue(themes.isApplied(saved.getThemeId()));
    }
}
