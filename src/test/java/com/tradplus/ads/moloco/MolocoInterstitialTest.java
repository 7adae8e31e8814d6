package com.tradplus.ads.moloco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import com.tradplus.ads.base.adapter.TPLoadAdapterListener;
import com.tradplus.ads.base.adapter.TPShowAdapterListener;
import com.tradplus.ads.base.bean.TPBaseAd;
import com.tradplus.ads.base.common.TPError;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import standin.ads.AdPlaceholder;

/** The Moloco interstitial custom event loads through Moloco, shows over the front screen and reports its close. */
@RunWith(RobolectricTestRunner.class)
public class MolocoInterstitialTest {

    @Test
    public void interstitialLoadsShowsAndClosesThroughMoloco() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Moloco's show takes no activity: the network shows over the one in front.
        AdPlaceholder.track(activity);
        List<Object> results = new ArrayList<>();
        MolocoInterstitial adapter = new MolocoInterstitial();
        adapter.setAdapterListener(new TPLoadAdapterListener() {
            @Override public void loadAdapterLoaded(TPBaseAd ad) { results.add("loaded"); }
            @Override public void loadAdapterLoadFailed(TPError error) { results.add(error); }
        });
        Map<String, String> server = new HashMap<>();
        server.put("AppKey", "moloco-app");
        server.put("placementId", "moloco-interstitial");
        server.put("Bidding-Payload", "{}");
        adapter.loadCustomAd(activity, new HashMap<>(), server);
        for (int i = 0; i < 20 && results.isEmpty(); i++) shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("loaded"), results);
        assertTrue(adapter.isReady());

        List<String> shows = new ArrayList<>();
        adapter.setShowListener(new TPShowAdapterListener() {
            @Override public void onAdShown() { shows.add("shown"); }
            @Override public void onAdClicked() { shows.add("clicked"); }
            @Override public void onAdClosed() { shows.add("closed"); }
            @Override public void onAdVideoStart() { }
            @Override public void onAdVideoEnd() { }
            @Override public void onReward() { }
            @Override public void onAdVideoError(TPError error) { shows.add("error " + error.getErrorMessage()); }
        });
        adapter.showAd();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        assertEquals(Arrays.asList("shown"), shows);
        // A shown ad is used up.
        assertFalse(adapter.isReady());

        // The user leaves the ad with back.
        dialog.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList("shown", "closed"), shows);
    }
}
