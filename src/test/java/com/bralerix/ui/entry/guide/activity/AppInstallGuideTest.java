package com.bralerix.ui.entry.guide.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.ixvafen.DalsaTraManager;

import com.bralerix.ui.entry.EntryActivity;
import com.bralerix.ui.main.MainActivity;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import app.ui.binding.BannerAdBinding;
import databinding.ActivityInstallGuidResources2Binding;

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

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @After
    public void clearSteps() {
        DalsaTraManager.INSTANCE.getStepQueue().clear();
        DalsaTraManager.INSTANCE.getResourceQueue().clear();
    }

    @Test
    public void entryOpensTheFirstGuideStep() {
        steps("lan", "style_choose");
        EntryActivity entry = Robolectric.buildActivity(EntryActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        // With a splash ad in the ad config (an earlier test may have left one), the ad shows
        // first and its Skip leaves the splash.
        View skip = findText(entry.getWindow().getDecorView(), "Skip");
        if (skip != null) {
            skip.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(AppInstallGuidLanguageActivity.class.getName(), nextStarted(AppInstallGuidLanguageActivity.class));
    }

    @Test
    public void theLanguageTappedIsTheOneApplied() {
        AppInstallGuidLanguageActivity page = Robolectric.buildActivity(AppInstallGuidLanguageActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        app.ui.binding.FrameListBinding binding = (app.ui.binding.FrameListBinding) page.getBinding();
        View spanish = findText(binding.recyclerView, "Español");
        while (!spanish.isClickable()) spanish = (View) spanish.getParent();
        spanish.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // English, preselected, gives way to the row tapped, and Next applies that row's language.
        assertEquals(Arrays.asList("es"), page.getViewModel().getLanguagesLiveData().getValue().stream().filter(it -> it.isSelected()).map(it -> it.getLanguage()).collect(java.util.stream.Collectors.toList()));
        binding.imageView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("es", com.bralerix.utils.app.PrefUtils.getString("pref_install_guid_language", ""));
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

    @Test
    public void resourceStepPagesThroughTheQueuedResources() {
        DalsaTraManager.INSTANCE.getResourceQueue().addAll(Arrays.asList("resource_1", "resource_3"));
        AppInstallGuidResourceActivity2 page = Robolectric.buildActivity(AppInstallGuidResourceActivity2.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ActivityInstallGuidResources2Binding binding = (ActivityInstallGuidResources2Binding) page.getBinding();
        assertEquals(2, binding.bannerView.viewPager.getAdapter().getItemCount());
        // The keyboard page's preview shows its keys, not an empty bar.
        ViewGroup preview = binding.includeKeyboard.KeyboardContainer;
        assertTrue(preview.getChildAt(1).getHeight() > preview.getHeight() / 2);

        // Next on the keyboard page turns to the last resource, whose button starts the app.
        binding.includeKeyboard.jallaTix.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, binding.bannerView.viewPager.getCurrentItem());
        assertEquals(page.getString(R.string.launch_resource_start), binding.tvAction.getText().toString());
    }

    @Test
    public void resourceStepOneListsItsResourcesAndStartGoesOn() throws Exception {
        // The guide config that the app's start loads in the background rewrites the queues.
        for (int i = 0; i < 50 && DalsaTraManager.INSTANCE.getConfigKey().isEmpty(); i++) {
            Thread.sleep(20);
        }
        DalsaTraManager.INSTANCE.getResourceQueue().addAll(Arrays.asList("resource_1", "resource_3"));
        AppInstallGuidResourceActivity page = Robolectric.buildActivity(AppInstallGuidResourceActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        BannerAdBinding binding = (BannerAdBinding) page.getBinding();
        assertEquals(2, binding.bannerView.viewPager.getAdapter().getItemCount());

        // Next turns to the last resource, whose Start opens the guide's next step.
        binding.titleText.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, binding.bannerView.viewPager.getCurrentItem());
        assertEquals(page.getString(R.string.launch_resource_start), binding.titleText.getText().toString());
        steps("style_choose");
        binding.titleText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AppInstallGuidStyleActivity.class.getName(), nextStarted(AppInstallGuidStyleActivity.class));
        assertTrue(page.isFinishing());
    }
}
