package com.bralerix.ui.entry.guide.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.ixvafen.DalsaTraManager;

import com.bralerix.ui.entry.EntryActivity;
import com.bralerix.ui.main.MainActivity;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The first-run guide: entry opens the first step, and each step hands on to the next. */
@RunWith(RobolectricTestRunner.class)
public class AppInstallGuideTest {

    /** A fresh process: an ad start an earlier test left unfinished (its looper tasks dropped) may begin again. */
    @org.junit.Before
    public void freshAdStart() {
        ad.control.AdManager.INSTANCE.getInitStarted().set(ad.control.AdManager.INSTANCE.isSdkInitialized());
    }


    private static void steps(String... keys) {
        DalsaTraManager.INSTANCE.getStepQueue().clear();
        DalsaTraManager.INSTANCE.getStepQueue().addAll(Arrays.asList(keys));
    }

    private static String nextStarted(Class<? extends Activity> until) {
        Application app = ApplicationProvider.getApplicationContext();
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            if (until.getName().equals(next.getComponent().getClassName())) return until.getName();
        }
        return null;
    }

    @After
    public void clearSteps() {
        DalsaTraManager.INSTANCE.getStepQueue().clear();
    }

    @Test
    public void entryOpensTheFirstGuideStep() {
        steps("lan", "style_choose");
        Robolectric.buildActivity(EntryActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(AppInstallGuidLanguageActivity.class.getName(), nextStarted(AppInstallGuidLanguageActivity.class));
    }

    @Test
    public void skippingTheEntryAdOpensTheNextStep() {
        DalsaTraFullAdActivity ad = Robolectric.buildActivity(DalsaTraFullAdActivity.class).setup().get();
        steps("style_choose");
        assertNotNull(ad.findViewById(R.id.adContainer));
        ad.findViewById(R.id.textView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AppInstallGuidStyleActivity.class.getName(), nextStarted(AppInstallGuidStyleActivity.class));
        assertTrue(ad.isFinishing());
    }

    @Test
    public void anAdNotLoadedIsSkippedAndAnEmptyGuideEndsOnTheMainScreen() {
        Application app = ApplicationProvider.getApplicationContext();
        steps("ads", "style_choose");
        assertEquals(AppInstallGuidStyleActivity.class.getName(),
                DalsaTraManager.INSTANCE.getLaunchIntent(app).getComponent().getClassName());
        assertEquals(MainActivity.class.getName(),
                DalsaTraManager.INSTANCE.getLaunchIntent(app).getComponent().getClassName());
    }
}
