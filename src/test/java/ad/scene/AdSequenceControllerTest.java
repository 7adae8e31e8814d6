package ad.scene;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import ad.control.TradPlusInitListener;
import ad.listener.AdListenerRegistry;
import app.valtara.ValtaRaSdk;

import com.bralerix.ui.main.MainActivity;
import com.kk.valtara.tradplus.TradPlusAdHelper;
import com.kk.valtara.tradplus.TradPlusInitOptions;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import raltetor.LoggingAdListener;
import remoteconfig.RemoteConfigStore;

/** A sequence placement (load strategy 30) passes its ads' events on to the placement's listeners. */
@RunWith(RobolectricTestRunner.class)
public class AdSequenceControllerTest {

    @org.junit.Before
    public void freshAdStart() {
        ad.control.AdManager.INSTANCE.getInitStarted().set(ad.control.AdManager.INSTANCE.isSdkInitialized());
    }

    @Test
    public void watchedRewardedAdEarnsTheReward() throws Exception {
        int version = ValtaRaSdk.INSTANCE.getStatusCode() + 1;
        String oid = "seq_test_rw";
        String json = "{\"version\":" + version + ",\"describe\":\"test\","
                + "\"plans\":[{\"id\":\"p\",\"loadStrategy\":30}],"
                + "\"ids\":[{\"id\":\"r\",\"ads\":[[{\"format\":1,\"value\":\"tp-rw\",\"priority\":1,\"source\":\"TradPlus\"}]]}],"
                + "\"adPositions\":[{\"oid\":\"" + oid + "\",\"format\":1,\"planId\":\"p\",\"adId\":\"r\"}]}";
        RemoteConfigStore.INSTANCE.setValues(Collections.singletonMap("ad_config", json));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ad.control.AdManager.INSTANCE.initialize(activity);
        AdScenesConfigTest.waitFor(() -> ValtaRaSdk.INSTANCE.getStatusCode() == version);
        TradPlusAdHelper.initialize(activity, new TradPlusInitOptions.Builder("tp-test-app").build(),
                new TradPlusInitListener());
        AdScenesConfigTest.waitFor(TradPlusAdHelper::isInitialized);
        AdSequenceController scene = (AdSequenceController) AdScenes.INSTANCE.getSceneMap().get(oid);

        AdScenes.INSTANCE.loadAd(activity, oid, null, null);
        AdScenesConfigTest.waitFor(scene::hasCache);
        // Its active flag is set by an earned reward and cleared by a show.
        LoggingAdListener listener = new LoggingAdListener();
        AdListenerRegistry.INSTANCE.addListener(oid, listener);
        assertNotNull(AdScenes.INSTANCE.showNativeAd(activity, oid, null));
        shadowOf(Looper.getMainLooper()).idle();
        // The user watches the ad to its end and closes it.
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(listener.active);
    }
}
