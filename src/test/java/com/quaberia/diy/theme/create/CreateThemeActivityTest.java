package com.quaberia.diy.theme.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static remoteconfig.ServedAdConfigTest.waitFor;

import android.content.Context;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.test.core.app.ApplicationProvider;

import ai.velvovo.AiVelvoVoDialogFragment;
import app.mibetro.MibeTroHelper;
import com.bralerix.data.ai.data.AiPicToPicFeatureItem;
import com.bralerix.plugin.track.TrackSpec;
import com.google.android.material.tabs.TabLayout;
import com.quaberia.diy.theme.ai.AiChooseStyleActivity;
import com.quaberia.diy.theme.ai.data.DiyBgAiItem;
import contentserver.ContentServer;
import com.quaberia.diy.theme.complete.TorraZoCompleteActivity;
import com.quaberia.diy.theme.complete.TorraZoUnlockActivity;
import com.quaberia.diy.theme.complete.plan2.TorraZoComplete2Activity;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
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

    /** A generated AI background: the AI sheet's Apply makes it the maker's background (type 3, the AI kind). */
    @Test
    public void aiSheetApplyMakesTheGeneratedPictureTheBackground() throws Exception {
        Intent intent = CreateThemeActivity.Companion.createIntent(ApplicationProvider.getApplicationContext(), new TrackSpec(), null);
        CreateThemeActivity activity = Robolectric.buildActivity(CreateThemeActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // the AI request's answer, as QueryDiyBgAiItemCoroutine publishes it
        DiyBgAiItem item = new DiyBgAiItem(new AiPicToPicFeatureItem("anime", "", "anime", "Anime", null, null, 2, false, null, null, null),
                Uri.parse("file:///sdcard/photo.png"), "Ai Generated", "ai");
        ContentServer server = new ContentServer(new File("stubs/contentserver/data"));
        item.setTargetOnlineUrl(server.start() + "files/red.png");
        item.setStatus(2);
        MibeTroHelper.INSTANCE.getCurrentItem().setValue(item);
        onlyThisMakerObserves(MibeTroHelper.INSTANCE.getLoadingState(), activity);

        activity.onCreateAiAgain();
        shadowOf(Looper.getMainLooper()).idle();
        AiVelvoVoDialogFragment sheet = (AiVelvoVoDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("aiAgain");
        sheet.binding.btnApply.performClick();
        waitFor(() -> activity.getViewModel().getCompleteTheme().getDiyBgType() == 3);
        assertEquals(3, activity.getViewModel().getCompleteTheme().getDiyBgType());
        assertEquals(item.getTargetUri().toString(), activity.getViewModel().getTheme().originalImagePath);
        server.stop();
    }

    /** Makers that earlier tests built (never destroyed) still observe the shared AI state; only this one keeps its observers. */
    private static void onlyThisMakerObserves(LiveData<?> data, CreateThemeActivity activity) throws Exception {
        Field observers = LiveData.class.getDeclaredField("mObservers");
        observers.setAccessible(true);
        List<LifecycleOwner> others = new ArrayList<>();
        for (Object entry : (Iterable<?>) observers.get(data)) {
            Object wrapper = ((Map.Entry<?, ?>) entry).getValue();
            Field owner = wrapper.getClass().getDeclaredField("mOwner");
            owner.setAccessible(true);
            LifecycleOwner o = (LifecycleOwner) owner.get(wrapper);
            boolean mine = o == activity;
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                mine |= f.getView() != null && o == f.getViewLifecycleOwner();
            }
            if (!mine) others.add(o);
        }
        for (LifecycleOwner o : others) data.removeObservers(o);
    }
}
