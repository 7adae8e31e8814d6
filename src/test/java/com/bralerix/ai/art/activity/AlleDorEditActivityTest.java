package com.bralerix.ai.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import ad.control.AdManager;
import ad.control.TradPlusInitListener;
import ai.art.AlleDorHelper;
import ai.remote.AiRemoteDataSource;
import app.valtara.ValtaRaSdk;
import com.bralerix.ai.art.data.AlleDorGenerateItem;
import com.bralerix.ui.main.MainActivity;
import com.google.android.gms.tasks.Tasks;
import com.kk.valtara.tradplus.TradPlusAdHelper;
import com.kk.valtara.tradplus.TradPlusInitOptions;
import contentserver.ContentServer;
import remoteconfig.ConfigFetchHandler;
import remoteconfig.RemoteConfig;
import remoteconfig.RemoteConfigStore;
import argument.ArgumentReader;
import androidx.core.content.FileProvider;
import androidx.test.core.app.ApplicationProvider;
import com.bralerix.data.ai.data.AiPicToPicFeatureItem;

import java.io.File;
import java.lang.reflect.Field;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The editor opens on the picked picture with the styles (the chosen one first) and the ratios; its unlock loads and shows the served rewarded ad, and once it is closed the picture goes to the AI server and the generating screen opens. */
@RunWith(RobolectricTestRunner.class)
public class AlleDorEditActivityTest {

    private static AiPicToPicFeatureItem style(String name, String style) {
        return new AiPicToPicFeatureItem(name, "", style, name, null, null, 2, false, null, null, null);
    }

    private static void settle(int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private final ContentServer server = new ContentServer(new File("stubs/contentserver/data"));
    private final String aiUrl = AiRemoteDataSource.getBaseUrl();

    @After
    public void stop() {
        System.clearProperty(ConfigFetchHandler.URL_SETTING);
        RemoteConfigStore.INSTANCE.getConfigValues().clear();
        ad.scene.AdScenes.INSTANCE.getSceneMap().clear();
        AiRemoteDataSource.setBaseUrl(aiUrl);
        AlleDorHelper.INSTANCE.reset();
        server.stop();
        dropFileProviderRoots();
    }

    /** FileProvider keeps the paths of the files dir of the test that first used it, which no later test has. */
    @Before
    public void dropFileProviderRoots() {
        try {
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(50);
        }
    }

    @Test
    public void unlockShowsTheAdAndGenerates() throws Exception {
        AlleDorHelper.INSTANCE.reset();
        String url = server.start();
        AiRemoteDataSource.setBaseUrl(url);
        // the start: the served ad config, and the ads set up by the main screen
        System.setProperty(ConfigFetchHandler.URL_SETTING, url + "remoteconfig/values");
        ad.scene.AdScenes.INSTANCE.getSceneMap().clear();
        ValtaRaSdk.INSTANCE.setStatusCode(0);
        AdManager.INSTANCE.getInitStarted().set(AdManager.INSTANCE.isSdkInitialized());
        RemoteConfig remoteConfig = RemoteConfigStore.INSTANCE.getRemoteConfig().getValue();
        remoteConfig.getFetchHandler().fetchIfCacheExpired(Tasks.forResult(null), 0, Collections.emptyMap());
        remoteConfig.activate();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AdManager.INSTANCE.initialize(main);
        waitFor(() -> AdManager.INSTANCE.isSdkInitialized() && ValtaRaSdk.INSTANCE.getStatusCode() == 1);
        TradPlusAdHelper.initialize(main, new TradPlusInitOptions.Builder("tp-test-app").build(), new TradPlusInitListener());
        waitFor(TradPlusAdHelper::isInitialized);

        Context app = ApplicationProvider.getApplicationContext();
        File picture = new File(app.getFilesDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<AiPicToPicFeatureItem> styles = new ArrayList<>();
        styles.add(style("Sketch", "sketch"));
        styles.add(style("Anime", "anime_v2"));
        ArgumentReader.put(styles, "list");
        Intent intent = new Intent(app, AlleDorEditActivity.class).setData(Uri.fromFile(picture));
        AlleDorEditActivity activity = Robolectric.buildActivity(AlleDorEditActivity.class, intent).setup().get();
        settle(20);

        assertFalse(activity.isFinishing());
        Bitmap shown = activity.getViewModel().getBitmapResultView().getValue();
        assertNotNull(shown);
        assertEquals(2, activity.getFeatureAdapter$keyboard_themes().getItemCount());
        assertTrue(styles.get(0).isSelect());
        assertEquals("16:9", activity.getViewModel().getSelectedRatioView().getValue().getName());

        Dialog before = ShadowDialog.getLatestDialog();
        activity.getBinding().btnUnlock.performClick();
        // the rewarded ad, shown once it has loaded
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        assertNotSame(before, ShadowDialog.getLatestDialog());
        ShadowDialog.getLatestDialog().dismiss();
        // the main screen's own starts come first
        List<String> started = new ArrayList<>();
        waitFor(() -> {
            for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
                started.add(next.getComponent().getClassName());
            }
            return started.contains(AlleDorGenerateActivity.class.getName());
        });
        assertTrue(started.toString(), started.contains(AlleDorGenerateActivity.class.getName()));
        assertTrue(activity.isFinishing());
        waitFor(() -> {
            AlleDorGenerateItem item = AlleDorHelper.INSTANCE.getCurrentItemData().getValue();
            return item != null && item.getStatus() == 2;
        });
        AlleDorGenerateItem art = AlleDorHelper.INSTANCE.getCurrentItemData().getValue();
        assertEquals("sketch", art.getItem().getFeatureStyle());
        assertTrue(art.getTargetOnlineUrl(), art.getTargetOnlineUrl().startsWith(url));
    }
}
