package com.kk.valtara.ext.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ad.control.AdManager;
import ai.events.AiPreviewNabEvent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.FrameLayout;
import app.valtara.ValtaRaSdk;
import com.bralerix.ui.main.MainActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.kk.valtara.tradplus.TradPlusAdHelper;
import com.kk.valtara.tradplus.TradPlusInitOptions;
import ad.control.TradPlusInitListener;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import remoteconfig.RemoteConfigStore;

/**
 * A banner position of the ad config loads through TradPlus and shows in a screen's ad container;
 * its impression is reported with the unit's revenue.
 */
@RunWith(RobolectricTestRunner.class)
public class AdContainerViewTest {

    @Test
    public void bannerShowsInTheContainerAndItsRevenueIsReported() throws Exception {
        AdManager.INSTANCE.getInitStarted().set(AdManager.INSTANCE.isSdkInitialized());
        AiPreviewNabEvent placement = AiPreviewNabEvent.PREVIEW_NAB;
        String oid = placement.getOid();
        int version = ValtaRaSdk.INSTANCE.getStatusCode() + 1;
        String json = "{\"version\":" + version + ",\"describe\":\"banner\",\"plans\":[{\"id\":\"p\"}],"
                + "\"ids\":[{\"id\":\"b\",\"ads\":[[{\"format\":6,\"value\":\"tp-banner\",\"priority\":1,\"source\":\"TradPlus\"}]]}],"
                + "\"adPositions\":[{\"oid\":\"" + oid + "\",\"format\":6,\"planId\":\"p\",\"adId\":\"b\"}]}";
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

        placement.loadAd(activity, null, null);
        waitFor(placement::isReady);
        assertTrue(placement.isReady());

        AdContainerView container = new AdContainerView(activity, null);
        ((FrameLayout) activity.findViewById(android.R.id.content)).addView(container);
        assertNotNull(placement.showAdInContainer(container, activity, null));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(container.hasEmbeddedContent());
        assertTrue(hasText(container, "Ad"));

        Bundle revenue = null;
        synchronized (FirebaseAnalytics.loggedEvents) {
            for (FirebaseAnalytics.LoggedEvent event : FirebaseAnalytics.loggedEvents) {
                if (event.name.equals("Ad_Impression_Revenue") && oid.equals(event.params.getString("oid"))) {
                    revenue = event.params;
                }
            }
        }
        assertNotNull(revenue);
        assertEquals("tp-banner", revenue.getString("ad_unit_name"));
        assertEquals("TradPlus", revenue.getString("ad_platform"));
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
