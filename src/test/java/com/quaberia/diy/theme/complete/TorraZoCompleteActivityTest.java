package com.quaberia.diy.theme.complete;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static remoteconfig.ServedAdConfigTest.startServedAds;
import static remoteconfig.ServedAdConfigTest.stopServedAds;
import static remoteconfig.ServedAdConfigTest.waitFor;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.bralerix.plugin.track.TrackSpec;
import com.quaberia.diy.theme.complete.model.DiyCompleteTheme;
import com.quaberia.diy.theme.complete.model.DiyUnlockItem;
import com.quaberia.diy.theme.create.CreateThemeActivity;
import com.zalrara.kikaguide.moduleBussiness.Lock;

import java.io.File;
import java.time.Duration;

import argument.ArgumentReader;
import contentserver.ContentServer;
import diy.event.DiyUnlockRwEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import theme.ThemeManager;
import theme.custom.CustomThemeResources;

/** A theme made in the maker is saved on the complete page and is then a theme the keyboard can apply. */
@RunWith(RobolectricTestRunner.class)
public class TorraZoCompleteActivityTest {

    /** Builds a theme in the maker and saves it there, which puts it under key_custom_theme. */
    private static DiyCompleteTheme makeTheme(Context context) {
        Intent create = CreateThemeActivity.Companion.createIntent(context, new TrackSpec(), null);
        CreateThemeActivity maker = Robolectric.buildActivity(CreateThemeActivity.class, create).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        maker.getBinding().tvSave.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the picture the user picked on the background tab
        DiyCompleteTheme made = (DiyCompleteTheme) ArgumentReader.INSTANCE.get("key_custom_theme");
        made.setImageBitmap(Bitmap.createBitmap(72, 48, Bitmap.Config.ARGB_8888));
        return made;
    }

    @Test
    public void savedThemeCanBeApplied() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        makeTheme(context);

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

    /** The served rewarded ad (diy_unlock_rw): while it shows (the next one loading) the locked background stays locked; its watched close unlocks it. */
    @Test
    public void onlyTheWatchedAdsCloseUnlocksThePart() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        ContentServer ads = new ContentServer(new File("stubs/contentserver/data"));
        try {
            startServedAds(ads, "values");
            DiyCompleteTheme made = makeTheme(context);   // with an ad-locked background picked
            made.getLockGroup().setBgLock(new Lock(Lock.LOCK_VIDEO, 0, null, 0));
            made.getTheme().originalImagePath = context.getCacheDir() + "/red.png";
            TorraZoCompleteActivity page = Robolectric.buildActivity(TorraZoCompleteActivity.class,
                    new Intent(context, TorraZoCompleteActivity.class)).setup().get();
            waitFor(() -> DiyUnlockRwEvent.getEVENT().isReady() && page.getUnlockViewModel().getUnlockItems().getValue() != null);
            DiyUnlockItem background = page.getUnlockViewModel().getUnlockItems().getValue().get(0);
            Dialog before = ShadowDialog.getLatestDialog();
            page.getBinding().unlockPanel.getRoot().performClick();
            waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
            waitFor(background::getHasUnlocked);
            assertFalse(background.getHasUnlocked());

            ShadowDialog.getLatestDialog().dismiss();
            waitFor(background::getHasUnlocked);
            assertTrue(background.getHasUnlocked());
            assertEquals(View.VISIBLE, page.getBinding().btnAction.getVisibility());
        } finally {
            ad.listener.AdListenerRegistry.listenersByOid.clear();
            stopServedAds(ads);
        }
    }
}
