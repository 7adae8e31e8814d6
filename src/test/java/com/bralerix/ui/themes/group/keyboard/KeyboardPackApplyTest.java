package com.bralerix.ui.themes.group.keyboard;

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
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.bralerix.data.model.pack.KeyboardContent;
import com.bralerix.data.model.pack.RalveTraItem;
import com.bralerix.ui.themes.group.detail.RalveTraDetailActivity;
import com.bralerix.ui.tryout.TryoutKeyboardActivity;
import com.zalrara.kikaguide.moduleBussiness.Lock;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import app.data.remote.NetFactory;
import app.quanenia.UnlockRw;
import contentserver.ContentServer;
import contentserver.ContentServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import theme.ThemeManager;

/** On a pack's keyboard tab, apply makes the downloaded keyboard pack the keyboard's theme, its files stay, and the try-out page follows. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardPackApplyTest {
    private static final String PKG = "com.example.packkb";

    @Rule
    public final ContentServerRule server = new ContentServerRule();

    @Test
    public void applySetsTheDownloadedPackAndKeepsIt() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        File assets = new File(context.getFilesDir(), "themes/" + PKG + "/assets");
        assertTrue(assets.mkdirs());
        try (FileOutputStream out = new FileOutputStream(new File(assets, "keyboard.conf"))) {
            out.write("Version:3\n".getBytes(StandardCharsets.UTF_8));
        }
        ThemeManager themes = ThemeManager.getInstance();
        themes.reloadPackThemes();

        KeyboardContent keyboard = new KeyboardContent("packkb", "Pack keyboard", PKG, null, null, null, null, null,
                new Lock(0, 0, null, 0), null);
        RalveTraItem pack = new RalveTraItem("Pack", "pack", null, null, null, null, keyboard, null,
                RalveTraItem.THEME_PACK_ITEM_TYPE_NORMAL, null, null, null, null);
        RalveTraDetailActivity page = open(context, pack);
        RalveTraKeyboardDetailFragment1 tab = keyboardTab(page);

        tab.requireBinding().btnApply.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(themes.isApplied(PKG));
        assertTrue(new File(assets, "keyboard.conf").exists());
        // With every part of the pack applied, the try-out page follows.
        assertEquals(TryoutKeyboardActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    /** A free pack's keyboard that is not downloaded yet: apply downloads it and sets it as the keyboard's theme. */
    @Test
    public void applyDownloadsAFreePackKeyboardAndSetsIt() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        String pkg = "com.neonwolf.theme.blue_wolf";
        KeyboardContent keyboard = new KeyboardContent("blue_wolf", "Blue wolf", pkg, NetFactory.getBaseUrl() + "files/blue_wolf.zip",
                null, null, null, null, new Lock(0, 0, null, 0), null);
        RalveTraItem pack = new RalveTraItem("Pack", "pack_free", null, null, null, null, keyboard, null,
                RalveTraItem.THEME_PACK_ITEM_TYPE_NORMAL, null, null, null, null);
        RalveTraDetailActivity page = open(context, pack);
        RalveTraKeyboardDetailFragment1 tab = keyboardTab(page);
        assertEquals(Integer.valueOf(3), tab.getKeyboardViewModel().getDownloadState().getValue());

        tab.requireBinding().btnApply.performClick();
        ThemeManager themes = ThemeManager.getInstance();
        for (int i = 0; i < 200 && !themes.isApplied(pkg); i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(themes.isApplied(pkg));
    }

    /** A locked pack's keyboard: Download shows the pack's rewarded ad and fetches nothing; the watched ad's close downloads the keyboard and sets it. */
    @Test
    public void lockedKeyboardIsUnlockedByTheRewardedAdAndApplied() throws Exception {
        ContentServer ads = new ContentServer(new File("stubs/contentserver/data"));
        try {
            Context context = startServedAds(ads, "values");
            String pkg = "com.neonwolf.theme.green_wolf";
            KeyboardContent keyboard = new KeyboardContent("green_wolf", "Green wolf", pkg, NetFactory.getBaseUrl() + "files/green_wolf.zip",
                    null, null, null, null, new Lock(1, 0, null, 0), null);
            RalveTraItem pack = new RalveTraItem("Pack", "pack_locked", null, null, null, null, keyboard, null,
                    RalveTraItem.THEME_PACK_ITEM_TYPE_NORMAL, null, new Lock(1, 0, null, 0), null, null);
            RalveTraDetailActivity page = open(context, pack);
            RalveTraKeyboardDetailFragment1 tab = keyboardTab(page);
            assertEquals(Integer.valueOf(1), tab.getKeyboardViewModel().getDownloadState().getValue());
            waitFor(UnlockRw.unlockRw::isReady);
            Dialog before = ShadowDialog.getLatestDialog();

            tab.requireBinding().btnDownload.performClick();
            waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
            assertTrue(ShadowDialog.getLatestDialog() != before);
            ThemeManager themes = ThemeManager.getInstance();
            assertFalse(themes.canApply(pkg));

            ShadowDialog.getLatestDialog().dismiss();
            waitFor(() -> themes.isApplied(pkg));
            assertTrue(themes.isApplied(pkg));
        } finally {
            ad.listener.AdListenerRegistry.listenersByOid.clear();
            stopServedAds(ads);
        }
    }

    private static RalveTraDetailActivity open(Context context, RalveTraItem pack) {
        Intent intent = new Intent(context, RalveTraDetailActivity.class).putExtra("item", pack);
        return Robolectric.buildActivity(RalveTraDetailActivity.class, intent).setup().get();
    }

    private static RalveTraKeyboardDetailFragment1 keyboardTab(RalveTraDetailActivity page) throws InterruptedException {
        RalveTraKeyboardDetailFragment1 tab = null;
        for (int i = 0; i < 100 && tab == null; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment f : page.getSupportFragmentManager().getFragments()) {
                if (f instanceof RalveTraKeyboardDetailFragment1 && f.isResumed()) tab = (RalveTraKeyboardDetailFragment1) f;
            }
        }
        assertNotNull(tab);
        return tab;
    }
}
