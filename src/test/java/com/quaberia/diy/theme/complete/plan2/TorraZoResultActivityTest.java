package com.quaberia.diy.theme.complete.plan2;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.bralerix.plugin.track.TrackSpec;
import com.quaberia.diy.theme.complete.model.DiyCompleteTheme;
import com.quaberia.diy.theme.create.CreateThemeActivity;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;

import argument.ArgumentReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import theme.ThemeManager;
import theme.custom.CustomThemeResources;

/** The plan-2 result page saves the made theme when its apply button is pressed. */
@RunWith(RobolectricTestRunner.class)
public class TorraZoResultActivityTest {

    @Test
    public void applyButtonSavesTheMadeTheme() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Intent create = CreateThemeActivity.Companion.createIntent(context, new TrackSpec(), null);
        CreateThemeActivity maker = Robolectric.buildActivity(CreateThemeActivity.class, create).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        maker.getBinding().tvSave.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // What TorraZoComplete2Activity hands on: the made theme (with the picked picture) and the unlocked parts.
        DiyCompleteTheme made = (DiyCompleteTheme) ArgumentReader.INSTANCE.get("key_custom_theme");
        made.setImageBitmap(Bitmap.createBitmap(72, 48, Bitmap.Config.ARGB_8888));
        ArgumentReader.INSTANCE.put(new HashSet<>(Arrays.asList("0")), "unlock_arrays");

        TorraZoResultActivity page = Robolectric.buildActivity(TorraZoResultActivity.class,
                new Intent(context, TorraZoResultActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        page.getBinding().tvApply.performClick();
        for (int i = 0; i < 100 && page.getViewModel().getResult().getValue() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }

        CustomThemeResources saved = page.getViewModel().getResult().getValue();
        assertNotNull(saved);
        assertTrue(ThemeManager.Holder.INSTANCE.canApply(saved.getThemeId()));
        assertTrue(page.isFinishing());
    }
}
