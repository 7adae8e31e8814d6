package app.adloading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import ad.control.TradPlusInitListener;
import ad.scene.AdScenes;
import app.valtara.ValtaRaSdk;

import com.bralerix.ui.main.MainActivity;
import com.kk.valtara.tradplus.TradPlusAdHelper;
import com.kk.valtara.tradplus.TradPlusInitOptions;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import remoteconfig.RemoteConfigStore;

/** A capped placement (load strategy 11) moves on to the next unit once a unit has used its shows. */
@RunWith(RobolectricTestRunner.class)
public class CappedAdLoaderTest {

    /** A fresh process: an ad start an earlier test left unfinished (its looper tasks dropped) may begin again. */
    @org.junit.Before
    public void freshAdStart() {
        ad.control.AdManager.INSTANCE.getInitStarted().set(ad.control.AdManager.INSTANCE.isSdkInitialized());
    }


    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    static String cachedUnit(CappedAdLoader loader) {
        return loader.getAds().isEmpty() ? null : loader.getAds().get(0).getAdUnit().getValue();
    }

    @Test
    public void eachUnitServesItsCappedShowsThenTheCountsStartAgain() throws Exception {
        int version = ValtaRaSdk.INSTANCE.getStatusCode() + 1;
        String oid = "capped_test_i";
        String json = "{\"version\":" + version + ",\"describe\":\"test\","
                + "\"plans\":[{\"id\":\"p\",\"loadStrategy\":11,\"refill\":1}],"
                + "\"ids\":[{\"id\":\"i\",\"ads\":[[{\"format\":0,\"value\":\"tp-a\",\"priority\":2,\"source\":\"TradPlus\",\"capping\":1},"
                + "{\"format\":0,\"value\":\"tp-b\",\"priority\":1,\"source\":\"TradPlus\",\"capping\":1}]]}],"
                + "\"adPositions\":[{\"oid\":\"" + oid + "\",\"format\":0,\"planId\":\"p\",\"adId\":\"i\"}]}";
        RemoteConfigStore.INSTANCE.setValues(Collections.singletonMap("ad_config", json));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The main screen starts the ads only while none are registered; after an earlier test it is started here.
        ad.control.AdManager.INSTANCE.initialize(activity);
        waitFor(() -> ValtaRaSdk.INSTANCE.getStatusCode() == version);
        // The release's manifest names the TradPlus app id; this build has none (see AdManagerTest).
        TradPlusAdHelper.initialize(activity, new TradPlusInitOptions.Builder("tp-test-app").build(),
                new TradPlusInitListener());
        waitFor(TradPlusAdHelper::isInitialized);
        CappedAdLoader loader = (CappedAdLoader) AdScenes.INSTANCE.getSceneMap().get(oid);

        AdScenes.INSTANCE.loadAd(activity, oid, null, null);
        waitFor(() -> cachedUnit(loader) != null);
        assertEquals("tp-a", cachedUnit(loader));

        String[] next = {"tp-b", "tp-a"};
        for (String expected : next) {
            assertNotNull(AdScenes.INSTANCE.showNativeAd(activity, oid, null));
            waitFor(() -> expected.equals(cachedUnit(loader)));
            assertEquals(expected, cachedUnit(loader));
            // The user closes the ad before the next one shows.
            ShadowDialog.getLatestDialog().dismiss();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
