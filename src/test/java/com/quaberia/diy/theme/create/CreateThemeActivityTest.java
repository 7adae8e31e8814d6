package com.quaberia.diy.theme.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.bralerix.plugin.track.TrackSpec;
import com.google.android.material.tabs.TabLayout;
import com.quaberia.diy.theme.ai.AiChooseStyleActivity;
import com.quaberia.diy.theme.complete.TorraZoCompleteActivity;
import com.quaberia.diy.theme.complete.TorraZoUnlockActivity;
import com.quaberia.diy.theme.complete.plan2.TorraZoComplete2Activity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import app.ui.binding.FourTextBinding2;
import argument.ArgumentReader;
import dialog.GeneralDialogFragment;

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

    /** Back on a changed theme asks first: "Keep editing" stays in the maker, "Exit" closes it. */
    @Test
    public void exitDialogKeepsEditingOrExitsAsLabelled() {
        Intent intent = CreateThemeActivity.Companion.createIntent(ApplicationProvider.getApplicationContext(), new TrackSpec(), null);
        CreateThemeActivity activity = Robolectric.buildActivity(CreateThemeActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.getViewModel().setThemeDirty(true);

        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        FourTextBinding2 dialog = (FourTextBinding2) ((GeneralDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ExitDialog")).binding;
        assertEquals("Keep editing", dialog.textFourth.getText().toString());
        dialog.textFourth.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());

        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        dialog = (FourTextBinding2) ((GeneralDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ExitDialog")).binding;
        assertEquals("Exit", dialog.textThird.getText().toString());
        dialog.textThird.performClick();
        assertTrue(activity.isFinishing());
    }

    /** The background page's AI row: a photo picked from its "AI photo" action opens the AI style page with it. */
    @Test
    public void aiRowPhotoOpensStylePage() {
        Intent intent = CreateThemeActivity.Companion.createIntent(ApplicationProvider.getApplicationContext(), new TrackSpec(), null);
        CreateThemeActivity activity = Robolectric.buildActivity(CreateThemeActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, "AI photo", View.FIND_VIEWS_WITH_TEXT);
        View cell = found.get(0);
        while (!cell.isClickable()) {
            cell = (View) cell.getParent();
        }
        cell.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        Uri photo = Uri.parse("file:///sdcard/photo.png");
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AiChooseStyleActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(photo, next.getData());
    }
}
