package com.bralerix.ui.themes.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.callbacks.DispatchAction;
import app.callbacks.DownloadStatus;
import app.callbacks.ThemeUnlockDialog;
import app.data.remote.NetFactory;
import app.ui.viptheme.ThemeStatusManager;
import com.bralerix.ui.PartnerWebPageActivity;
import com.bralerix.ui.tryout.TryoutKeyboardActivity;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.time.Duration;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import theme.ThemeManager;

/** A locked theme's detail page: the unlock dialog's button asks for the rewarded ad, and the reward page's rewarded result (ThemeCallbackHandler) unlocks it and its pack downloads. */
@RunWith(RobolectricTestRunner.class)
public class ThemeRewardUnlockTest {
    private static final String PKG = "com.example.rewarded";
    private HttpServer server;
    private String savedUrl;

    @After
    public void stop() {
        if (server != null) server.stop(0);
        if (savedUrl != null) NetFactory.setBaseUrl(savedUrl);
    }

    /** Serves a locked theme and opens its detail page, waiting until it shows the reward unlock. */
    private ThemeDetailActivity openLocked(String pkg) throws Exception {
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("assets/keyboard.conf"));
            out.write("Version:3\n".getBytes(StandardCharsets.UTF_8));
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        byte[] json = ("{\"errorCode\":0,\"data\":{\"item\":{\"title\":\"Reward\",\"key\":\"reward\",\"pkgName\":\"" + pkg
                + "\",\"lock\":{\"type\":1,\"rewardCount\":1},\"themeContent\":{\"img\":\"\",\"androidRawZipUrl\":\""
                + base + "reward.zip\"}}}}").getBytes(StandardCharsets.UTF_8);
        server.createContext("/v1/api/theme/resource/", ex -> { ex.sendResponseHeaders(200, json.length); ex.getResponseBody().write(json); ex.close(); });
        server.createContext("/reward.zip", ex -> { ex.sendResponseHeaders(200, zip.size()); ex.getResponseBody().write(zip.toByteArray()); ex.close(); });
        server.start();
        savedUrl = NetFactory.getBaseUrl();
        NetFactory.setBaseUrl(base);

        Context context = ApplicationProvider.getApplicationContext();
        Intent intent = ThemeDetailActivity.createIntent(context, "keyboard").putExtra("key", "reward");
        ThemeDetailActivity page = Robolectric.buildActivity(ThemeDetailActivity.class, intent).setup().get();
        for (int i = 0; i < 100 && page.getViewModel().getStatus().getValue() != DownloadStatus.REWARD_UNLOCK; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(DownloadStatus.REWARD_UNLOCK, page.getViewModel().getStatus().getValue());
        return page;
    }

    @Test
    public void rewardedResultUnlocksAndDownloadsTheTheme() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        ThemeDetailActivity page = openLocked(PKG);
        String base = NetFactory.getBaseUrl();

        // The page's action button opens the default unlock dialog; its unlock button asks the page for the rewarded ad.
        boolean[] asked = {false};
        page.lockStatusViewModel().getUnlockEvent().observeForever(e -> asked[0] = true);
        new DispatchAction(page, 0).invoke();
        shadowOf(Looper.getMainLooper()).idle();
        ThemeUnlockDialog dialog = (ThemeUnlockDialog) page.unlockDialog;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // past the button's click throttle
        dialog.binding.tvUnlock.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(asked[0]);
        // The reward page stands in for the rewarded ad (openRewardPage) and answers rewarded.
        page.rewardListener.launch(PartnerWebPageActivity.Companion.createIntent(context, base + "scene", 5).putExtra("request", 2));
        Intent opened = shadowOf(page).getNextStartedActivityForResult().intent;
        Intent rewarded = new Intent().putExtra("galvedex_reward_result", true).putExtra("request", 2);
        shadowOf(page).receiveResult(opened, Activity.RESULT_OK, rewarded);

        assertTrue(ThemeStatusManager.INSTANCE.isBought(PKG));
        ThemeManager themes = ThemeManager.getInstance();
        for (int i = 0; i < 200 && !themes.canApply(PKG); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(themes.canApply(PKG));
        // The downloaded theme is applied, and its try-out page follows.
        assertEquals(TryoutKeyboardActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // The unlock dialog closes, and the page shows apply without the download button over it.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());
        assertEquals(android.view.View.GONE, page.findViewById(com.ikeyboard.theme.thunder.neon.wolf.R.id.tvDownload).getVisibility());
    }

    /** The rewarded ad's events as the ad layer sends them: a load's ready notice (onAdCompleted) and a close grant nothing; the earned reward (onAdRewardEarned), then the close, unlocks the theme. */
    @Test
    public void onlyTheWatchedAdsCloseUnlocksTheTheme() throws Exception {
        String pkg = PKG + ".ad";
        ThemeDetailActivity page = openLocked(pkg);
        page.rewardAdListener.onAdCompleted("tm_unlock_rw");
        page.rewardAdListener.onAdDismissed("tm_unlock_rw");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ThemeStatusManager.INSTANCE.isBought(pkg));

        page.rewardAdListener.onAdRewardEarned("tm_unlock_rw");
        page.rewardAdListener.onAdDismissed("tm_unlock_rw");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ThemeStatusManager.INSTANCE.isBought(pkg));
    }
}
