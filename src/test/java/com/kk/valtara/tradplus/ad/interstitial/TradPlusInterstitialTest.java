package com.kk.valtara.tradplus.ad.interstitial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ad.control.AdManager;
import ad.control.TradPlusInitListener;
import ai.events.AiStyleExitEvent;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import app.valtara.ValtaRaSdk;
import com.bralerix.ui.main.MainActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.kk.valtara.tradplus.TradPlusAdHelper;
import com.kk.valtara.tradplus.TradPlusInitOptions;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import remoteconfig.RemoteConfigStore;

/** An interstitial position (the AI styles' exit ad) loads through TradPlus and shows; its impression is reported. */
@RunWith(RobolectricTestRunner.class)
public class TradPlusInterstitialTest {

    @Test
    public void loadedInterstitialShowsAndReportsItsImpression() throws Exception {
        AdManager.INSTANCE.getInitStarted().set(AdManager.INSTANCE.isSdkInitialized());
        AiStyleExitEvent placement = AiStyleExitEvent.EXIT;
        String oid = placement.getOid();
        int version = ValtaRaSdk.INSTANCE.getStatusCode() + 1;
        String json = "{\"version\":" + version + ",\"describe\":\"inter\",\"plans\":[{\"id\":\"p\"}],"
                + "\"ids\":[{\"id\":\"i\",\"ads\":[[{\"format\":0,\"value\":\"tp-inter\",\"priority\":1,\"source\":\"TradPlus\"}]]}],"
                + "\"adPositions\":[{\"oid\":\"" + oid + "\",\"format\":0,\"planId\":\"p\",\"adId\":\"i\"}]}";
        Map<String, String> values = new HashMap<>();
        values.put("ad_config", json);
        values.put("valtara_tracker_mode", "{\"key\":\"1\"}");
        RemoteConfigStore.INSTANCE.getCache().remove("valtara_tracker_mode");
        RemoteConfigStore.INSTANCE.setValues(values);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AdManager.INSTANCE.initialize(activity);
        waitFor(() -> AdManager.INSTANCE.isSdkInitialized() && ValtaRaSdk.INSTANCE.getStatusCode() == version);
        TradPlusAdHelper.initialize(activity, new TradPlusInitOptions.Builder("tp-test-app").build(),
                new TradPlusInitListener());
        waitFor(TradPlusAdHelper::isInitialized);

        assertTrue(placement.loadAd(activity));
        waitFor(() -> ValtaRaSdk.INSTANCE.isReady(oid));
        assertTrue(ValtaRaSdk.INSTANCE.isReady(oid));

        assertNotNull(placement.showAd(activity));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad != null && ad.isShowing());

        Bundle revenue = null;
        synchronized (FirebaseAnalytics.loggedEvents) {
            for (FirebaseAnalytics.LoggedEvent event : FirebaseAnalytics.loggedEvents) {
                if (event.name.equals("Ad_Impression_Revenue") && oid.equals(event.params.getString("oid"))) {
                    revenue = event.params;
                }
            }
        }
        assertNotNull(revenue);
        assertEquals("tp-inter", revenue.getString("ad_unit_name"));
        ad.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }
}
