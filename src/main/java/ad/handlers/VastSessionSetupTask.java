/*
 * Creates and starts a measurement ad session for a VAST config and stores the session, its
 * AdEvents and its MediaEvents on fields l, m and n of the o_2 passed in. The creative is VIDEO
 * when the config has a non-empty disk media file URL, and NATIVE_DISPLAY otherwise. The container
 * is registered as the ad view, and the views in field a, apart from field f, are added as
 * friendly obstructions. After that the session is started and loaded() is sent. A null config or
 * container makes the task do nothing, and any failure is logged and swallowed.
 */
package ad.handlers;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.iab.omid.library.tradplus.adsession.AdEvents;
import com.iab.omid.library.tradplus.adsession.CreativeType;
import com.iab.omid.library.tradplus.adsession.FriendlyObstructionPurpose;
import com.iab.omid.library.tradplus.adsession.media.MediaEvents;
import com.iab.omid.library.tradplus.adsession.media.Position;
import com.iab.omid.library.tradplus.adsession.media.VastProperties;
import com.tp.ads.adx.utils.AdSessionUtil;
import com.tp.adx.sdk.common.GlobalInner;
import com.tp.adx.sdk.ui.o_2;
import com.tp.vast.VastVideoConfig;

import java.util.ArrayList;
import java.util.Iterator;

public final class VastSessionSetupTask implements Runnable {

    public final VastVideoConfig vastConfig;
    public final ViewGroup container;
    public final o_2 interstitial;

    public VastSessionSetupTask(o_2 interstitial, VastVideoConfig vastConfig, ViewGroup vastAdContainer) {
        this.interstitial = interstitial;
        this.vastConfig = vastConfig;
        this.container = vastAdContainer;
    }

    @Override
    public void run() {
        o_2 controller = this.interstitial;
        VastVideoConfig config = this.vastConfig;
        ViewGroup view = this.container;
        if (config == null || view == null) return;

        try {
            final o_2 that = controller;

            // Only a non-empty disk media file URL marks the creative as video.
            boolean isVideo = !TextUtils.isEmpty(config.getDiskMediaFileUrl());

            // The session is built from the config's viewability vendors rather than from a single
            // script URL.
            that.l = AdSessionUtil.getNativeAdSession(GlobalInner.getInstance().getContext(),
                    config.getViewabilityVendors(),
                    null,
                    isVideo ?
                            CreativeType.VIDEO : CreativeType.NATIVE_DISPLAY);

            if (null == that.l) return;

            that.m = AdEvents.createAdEvents(that.l);
            // MediaEvents is created for display creatives too, but only the video path hands it
            // to field f.
            that.n = MediaEvents.createMediaEvents(that.l);

            if (isVideo) {
                if (null != that.f) {
                    that.f.setMediaEvent(that.l, that.n);
                }
            }

            if (null != view) {
                // The container is registered before start(), so the session starts with its ad
                // view already set.
                that.l.registerAdView(view);


                if (that.l != null) {
                    ArrayList<View> arrayList = that.a;
                    if (null != arrayList) {
                        Iterator<View> it = arrayList.iterator();
                        while (it.hasNext()) {
                            View obstructionView = it.next();
                            // Null entries and field f itself are skipped, and every other view is
                            // declared an obstruction with purpose OTHER and a null detailed
                            // reason.
                            if (!(obstructionView == null) &&
                                    !(obstructionView == that.f)) {

                                {
                                    {
                                        that.l.addFriendlyObstruction(
                                                obstructionView,
                                                FriendlyObstructionPurpose.OTHER,
                                                null);
                                    }
                                }
                            }

                        }
                    }
                }


            }
            that.l.start();
            if (null != that.m) {
                if (isVideo) {
                    // Video is declared skippable, with the skip offset taken from field u,
                    // autoplay true and a standalone position.
                    VastProperties vastProperties = VastProperties.createVastPropertiesForSkippableMedia(that.u, true, Position.STANDALONE);
                    that.m.loaded(vastProperties);
                } else {
                    that.m.loaded();
                }
            }
        } catch (Throwable th) {
            Log.d("InnerInterSplash", "setupAdSession failed", th);
        }
    }
}
