package com.kk.valtara.tradplus.ad.nativeinter;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;

import ad.control.AdManager;
import ad.control.SplashAd;
import ad.control.TradPlusInitListener;
import app.valtara.ValtaRaSdk;
import com.bralerix.ui.main.MainActivity;
import com.google.android.gms.tasks.Tasks;
import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.kk.valtara.tradplus.TradPlusAdHelper;
import com.kk.valtara.tradplus.TradPlusInitOptions;
import contentserver.ContentServer;
import remoteconfig.ConfigFetchHandler;
import remoteconfig.RemoteConfig;
import remoteconfig.RemoteConfigStore;

import java.io.File;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The splash's TradPlus native interstitial renders in the native style its served config names, not the banner fallback. */
@RunWith(RobolectricTestRunner.class)
public class NativeInterServedStyleTest {
    private final ContentServer server = new ContentServer(new File("stubs/contentserver/data"));

    @After
    public void stop() {
        System.clearProperty(ConfigFetchHandler.URL_SETTING);
        RemoteConfigStore.INSTANCE.getConfigValues().clear();
        ad.scene.AdScenes.INSTANCE.getSceneMap().clear();
        server.stop();
    }

    @Test
    public void splashNativeInterShowsTheConfiguredStyle() throws Exception {
        System.setProperty(ConfigFetchHandler.URL_SETTING, server.start() + "remoteconfig/nativeinter");
        ad.scene.AdScenes.INSTANCE.getSceneMap().clear();
        ValtaRaSdk.INSTANCE.setStatusCode(0);
        AdManager.INSTANCE.getInitStarted().set(AdManager.INSTANCE.isSdkInitialized());
        RemoteConfig remoteConfig = RemoteConfigStore.INSTANCE.getRemoteConfig().getValue();
        remoteConfig.getFetchHandler().fetchIfCacheExpired(Tasks.forResult(null), 0, Collections.emptyMap());
        remoteConfig.activate();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AdManager.INSTANCE.initialize(activity);
        waitFor(() -> AdManager.INSTANCE.isSdkInitialized() && ValtaRaSdk.INSTANCE.getStatusCode() == 1);
        TradPlusAdHelper.initialize(activity, new TradPlusInitOptions.Builder("tp-test-app").build(), new TradPlusInitListener());
        waitFor(TradPlusAdHelper::isInitialized);

        SplashAd.splashAd.loadAd(activity, null, null);
        waitFor(SplashAd.splashAd::isReady);
        SplashAd.splashAd.showAd(activity);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertNotNull(page);
        TradPlusNativeInterAdActivity inter =
                Robolectric.buildActivity(TradPlusNativeInterAdActivity.class, page).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // style 305's layout (media on top), where the fallback banner has no media view
        FrameLayout container = inter.findViewById(R.id.adContainer);
        assertNotNull(container.findViewById(R.id.mediaView));
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }
}
