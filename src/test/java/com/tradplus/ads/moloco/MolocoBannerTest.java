package com.tradplus.ads.moloco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.moloco.sdk.publisher.Banner;
import com.tradplus.ads.base.adapter.TPLoadAdapterListener;
import com.tradplus.ads.base.adapter.TPShowAdapterListener;
import com.tradplus.ads.base.bean.TPBaseAd;
import com.tradplus.ads.base.common.TPError;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Moloco banner custom event starts Moloco, loads a banner through it and reports its show. */
@RunWith(RobolectricTestRunner.class)
public class MolocoBannerTest {

    @Test
    public void bannerLoadsThroughMolocoAndReportsItsShow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Object> results = new ArrayList<>();
        MolocoBanner adapter = new MolocoBanner();
        adapter.setAdapterListener(new TPLoadAdapterListener() {
            @Override public void loadAdapterLoaded(TPBaseAd ad) { results.add(ad); }
            @Override public void loadAdapterLoadFailed(TPError error) { results.add(error); }
        });
        Map<String, String> server = new HashMap<>();
        server.put("AppKey", "moloco-app");
        server.put("placementId", "moloco-banner");
        server.put("ad_sizemoloco-banner", "1");
        server.put("Bidding-Payload", "{}");
        adapter.loadCustomAd(activity, new HashMap<>(), server);
        for (int i = 0; i < 20 && results.isEmpty(); i++) shadowOf(Looper.getMainLooper()).idle();

        assertEquals(results.toString(), 1, results.size());
        TPBaseAd ad = (TPBaseAd) results.get(0);
        View banner = ad.getRenderView();
        assertTrue(banner instanceof Banner);
        assertEquals("Ad", ((TextView) ((Banner) banner).getChildAt(0)).getText().toString());

        List<String> shows = new ArrayList<>();
        ad.setShowListener(new TPShowAdapterListener() {
            @Override public void onAdShown() { shows.add("shown"); }
            @Override public void onAdClicked() { shows.add("clicked"); }
            @Override public void onAdClosed() { }
            @Override public void onAdVideoStart() { }
            @Override public void onAdVideoEnd() { }
            @Override public void onReward() { }
            @Override public void onAdVideoError(TPError error) { shows.add("error"); }
        });
        ((FrameLayout) activity.findViewById(android.R.id.content)).addView(banner);
        ((Banner) banner).getChildAt(0).performClick();
        assertEquals(java.util.Arrays.asList("shown", "clicked"), shows);

        adapter.clean();
        assertNull(banner.getParent());
    }
}
