package remoteconfig;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import ad.control.AdManager;
import ad.control.TradPlusInitListener;
import ai.events.AiUnlockRwEvent;
import app.valtara.ValtaRaSdk;
import com.bralerix.ui.main.MainActivity;
import com.google.android.gms.tasks.Tasks;
import com.kk.valtara.tradplus.TradPlusAdHelper;
import com.kk.valtara.tradplus.TradPlusInitOptions;
import contentserver.ContentServer;

import java.io.File;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The ad config fetched from the remote config server becomes the AI unlock's scene, whose rewarded ad loads. */
@RunWith(RobolectricTestRunner.class)
public class ServedAdConfigTest {
    private final ContentServer server = new ContentServer(new File("stubs/contentserver/data"));

    @After
    public void stop() {
        stopServedAds(server);
    }

    @Test
    public void fetchedAdConfigLoadsTheUnlockAd() throws Exception {
        MainActivity activity = startServedAds(server, "values");

        AiUnlockRwEvent.UNLOCK.loadAd(activity, null, null);
        waitFor(AiUnlockRwEvent.UNLOCK::isReady);
        assertTrue(AiUnlockRwEvent.UNLOCK.isReady());
    }

    /** Undoes startServedAds: the config setting, the fetched values and the scenes, and stops the server. */
    public static void stopServedAds(ContentServer server) {
        System.clearProperty(ConfigFetchHandler.URL_SETTING);
        RemoteConfigStore.INSTANCE.getConfigValues().clear();
        ad.scene.AdScenes.INSTANCE.getSceneMap().clear();
        server.stop();
    }

    /** Serves remoteconfig/NAME as the fetched ad config and starts the main screen's ads (the SDKs and TradPlus). */
    public static MainActivity startServedAds(ContentServer server, String config) throws Exception {
        System.setProperty(ConfigFetchHandler.URL_SETTING, server.start() + "remoteconfig/" + config);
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
        return activity;
    }

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }
}
