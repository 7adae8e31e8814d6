package com.quaberia.diy.theme.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.bralerix.plugin.track.TrackSpec;
import com.google.android.material.tabs.TabLayout;
import com.quaberia.diy.theme.complete.TorraZoCompleteActivity;
import com.quaberia.diy.theme.complete.TorraZoUnlockActivity;
import com.quaberia.diy.theme.complete.plan2.TorraZoComplete2Activity;

import java.time.Duration;
import java.util.Arrays;

import argument.ArgumentReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The theme maker opens with its five tabs and its save button hands the built theme to a complete page. */
@RunWith(RobolectricTestRunner.class)
public class CreateThemeActivityTest {

    @Test
    public void makerShowsTabsAndSaveOpensCompletePage() {
        Context context = ApplicationProvider.getApplicationContext();
        Intent intent = CreateThemeActivity.Companion.createIntent(context, new TrackSpec(), null);
        CreateThemeActivity activity = Robolectric.buildActivity(CreateThemeActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        TabLayout tabs = activity.getBinding().tabLayout;
        assertEquals(5, tabs.getTabCount());
        assertEquals(5, activity.getBinding().viewPager.getAdapter().getItemCount());

        activity.getBinding().tvSave.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertTrue(Arrays.asList(TorraZoCompleteActivity.class.getName(), TorraZoComplete2Activity.class.getName(),
                TorraZoUnlockActivity.class.getName()).contains(next.getComponent().getClassName()));
        assertNotNull(ArgumentReader.INSTANCE.get("key_custom_theme"));
    }
}
