package com.kk.valtara.tradplus.ad.rewarded;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ad.control.AdManager;
import ad.control.ObservedAd;
import ad.control.TradPlusInitListener;
import ai.events.AiUnlockRwEvent;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import app.valtara.ValtaRaSdk;
import com.bralerix.ui.main.MainActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.kk.valtara.tradplus.TradPlusAdHelper;
import com.kk.valtara.tradplus.TradPlusInitOptions;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import remoteconfig.RemoteConfigStore;

/** A rewarded position loads through TradPlus; watching the ad to its close earns and reports the reward. */
@RunWith(RobolectricTestRunner.class)
public class TradPlusRewardAdTest {

    @Test
    public void closingTheWatchedAdEarnsTheReward() throws Exception {
        AdManager.INSTANCE.getInitStarted().set(AdManager.INSTANCE.isSdkInitialized());
        AiUnlockRwEvent placement = AiUnlockRwEvent.UNLOCK;
        String oid = placement.getOid();
        int version = ValtaRaSdk.INSTANCE.getStatusCode() + 1;
        String json = "{\"version\":" + version + ",\"describe\":\"reward\",\"plans\":[{\"id\":\"p\"}],"
                + "\"ids\":[{\"id\":\"r\",\"ads\":[[{\"format\":1,\"value\":\"tp-reward\",\"priority\":1,\"source\":\"TradPlus\"}]]}],"
                + "\"adPositions\":[{\"oid\":\"" + oid + "\",\"format\":1,\"planId\":\"p\",\"adId\":\"r\"}]}";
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

        List<String> events = new ArrayList<>();
        ObservedAd observer = new ObservedAd() {
            @Override public void onAdCompleted(String id) { events.add("completed"); }
            @Override public void onAdDismissed(String id) { events.add("dismissed"); }
        };
        placement.addListener(observer);
        placement.loadAd(activity, null, null);
        waitFor(placement::isReady);
        assertTrue(placement.isReady());

        assertNotNull(placement.showAd(activity));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad != null && ad.isShowing());
        ad.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        placement.removeListener(observer);

        assertTrue(events.toString(), events.contains("completed"));
        assertTrue(events.toString(), events.contains("dismissed"));
        Bundle award = null;
        synchronized (FirebaseAnalytics.loggedEvents) {
            for (FirebaseAnalytics.LoggedEvent event : FirebaseAnalytics.loggedEvents) {
                if (event.name.equals("reward_video_award") && oid.equals(event.params.getString("oid"))) {
                    award = event.params;
                }
            }
        }
        assertNotNull(award);
        assertEquals("tp-reward", award.getString("ad_unit_name"));
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }
}
