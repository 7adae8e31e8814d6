package com.kk.valtara.tradplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ad.control.AdManager;
import ad.scene.AdScenes;
import android.os.Bundle;
import android.os.Looper;
import app.valtara.ValtaRaSdk;
import com.bralerix.ui.main.MainActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import remoteconfig.RemoteConfigStore;

/** The config's TradPlus units go to the TradPlus adapter the program registers at its start. */
@RunWith(RobolectricTestRunner.class)
public class TradPlusTest {

    private static final String OID = "tradplus_test_banner";

    @Test
    public void tradPlusUnitWithoutAppIdFailsAsNotInitialized() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String config = "{\"version\":" + (ValtaRaSdk.INSTANCE.getStatusCode() + 1) + ",\"describe\":\"tradplus\","
                + "\"plans\":[{\"id\":\"p\",\"count\":1,\"loadStrategy\":21}],"
                + "\"ids\":[{\"id\":\"u\",\"ads\":[[{\"format\":6,\"value\":\"tp-unit\",\"priority\":1,\"source\":\"TradPlus\"}]]}],"
                + "\"adPositions\":[{\"oid\":\"" + OID + "\",\"format\":6,\"planId\":\"p\",\"adId\":\"u\"}]}";
        Map<String, String> values = new HashMap<>();
        values.put("ad_config", config);
        values.put("valtara_tracker_mode", "{\"key\":\"1\"}");
        RemoteConfigStore.INSTANCE.getCache().remove("valtara_tracker_mode");
        RemoteConfigStore.INSTANCE.setValues(values);
        AdManager.INSTANCE.getRemoteConfigListener().onUpdate();
        for (int i = 0; i < 200 && AdScenes.INSTANCE.findAdScene(OID, false) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }

        assertTrue(AdScenes.INSTANCE.loadAd(activity, OID, null, null));
        shadowOf(Looper.getMainLooper()).idle();

        // The manifest names no TradPlus app id, so the adapter's loader finds the SDK uninitialised.
        Bundle failed = null;
        synchronized (FirebaseAnalytics.loggedEvents) {
            for (FirebaseAnalytics.LoggedEvent event : FirebaseAnalytics.loggedEvents) {
                if (event.name.equals("ad_unit_load_failed") && "tp-unit".equals(event.params.getString("ad_unit_name"))) {
                    failed = event.params;
                }
            }
        }
        assertNotNull(failed);
        assertEquals("TradPlus", failed.getString("ad_platform"));
        assertEquals("1", failed.getString("error_code"));
        assertEquals("TradPlus SDK not initialized", failed.getString("title"));
    }
}
