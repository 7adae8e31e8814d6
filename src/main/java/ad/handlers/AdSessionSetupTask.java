/*
 * Builds and starts a measurement ad session for the native ad held by an InnerNativeMgr, and is
 * posted as a Runnable. It scans the manager's event trackers for a verification script URL,
 * parameters and vendor key. It picks VIDEO or NATIVE_DISPLAY by whether a VAST video config is
 * present. It then stores the session, its AdEvents and, for video, its MediaEvents on the manager
 * fields i, j and k. ImpressionTask reads field j, so an impression posted before this task has
 * run reports nothing. Any failure is logged and swallowed, and the fields keep whatever was
 * assigned before the failure.
 */
package ad.handlers;

import android.text.TextUtils;
import android.util.Log;

import com.iab.omid.library.tradplus.adsession.AdEvents;
import com.iab.omid.library.tradplus.adsession.AdSession;
import com.iab.omid.library.tradplus.adsession.CreativeType;
import com.iab.omid.library.tradplus.adsession.media.MediaEvents;
import com.iab.omid.library.tradplus.adsession.media.Position;
import com.iab.omid.library.tradplus.adsession.media.VastProperties;
import com.tp.ads.adx.utils.AdSessionUtil;
import com.tp.adx.open.TPInnerMediaView;
import com.tp.adx.sdk.InnerNativeMgr;
import com.tp.adx.sdk.bean.TPNativeInfo;
import com.tp.adx.sdk.common.GlobalInner;

import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;

public final class AdSessionSetupTask implements Runnable {

    public final InnerNativeMgr nativeMgr;

    public AdSessionSetupTask(InnerNativeMgr nativeMgr) {
        this.nativeMgr = nativeMgr;
    }

    @Override
    public void run() {
        final InnerNativeMgr that = this.nativeMgr;

        try {
            URL urlOverride = null;
            ArrayList<TPNativeInfo.EventTracker> eventTrackers;
            String verificationScriptVendorKey = null;
            String sdkVerificationParameters = null;
            // A null tracker list leaves the URL, parameters and vendor key all null, and the
            // session factory is called with those nulls.
            if (null != (eventTrackers = that.p.getEventTrackers())) {
                Iterator<TPNativeInfo.EventTracker> iterator = that.p.getEventTrackers().iterator();
                while (iterator.hasNext()) {
                    TPNativeInfo.EventTracker eventTracker = iterator.next();

                    // the last matching tracker supplies the verification script and its parameters
                    if (eventTracker.getEvent() == 555 &&
                            eventTracker.getMethod() == 2 &&
                            !TextUtils.isEmpty(eventTracker.getUrl())) {
                        // new URL throws MalformedURLException on a bad address, and the catch
                        // below then aborts the whole setup, not just this tracker.
                        urlOverride = new URL(eventTracker.getUrl());
                        TPNativeInfo.EventTracker.Ext ext = eventTracker.getExt();
                        // Without an ext the URL still counts, but the parameters and vendor key
                        // keep the values from an earlier match, or stay null.
                        if (null != ext) {
                            sdkVerificationParameters = ext.getVerification_parameters();
                            verificationScriptVendorKey = ext.getVendorkey();
                        }
                    }
                }
            }
            // The presence of a VAST video config alone decides the creative type, and that.o is
            // dereferenced without a check, so it must be set before this task runs.
            boolean isVideo = false;
            if (null != that.o.getVastVideoConfig()) {
                isVideo = true;
            }

            that.i = AdSessionUtil.getNativeAdSession(GlobalInner.getInstance().getContext(), urlOverride, sdkVerificationParameters, verificationScriptVendorKey, null, isVideo ? CreativeType.VIDEO : CreativeType.NATIVE_DISPLAY);

            AdSession adSession = that.i;
            // When the factory returns null, j and k are not assigned by this run and no start or
            // loaded event is sent.
            if (null != adSession) {
                that.j = AdEvents.createAdEvents(adSession);
                if (isVideo) {
                    that.k = MediaEvents.createMediaEvents(that.i);
                    TPInnerMediaView mediaView = that.r;
                    if (null != mediaView) {
                        // Gives the media view the same session and media events that were just
                        // created; this is skipped when no view is attached.
                        mediaView.setMediaEvent(that.i, that.k);
                    }
                }

                // start() comes before loaded(), and both use events objects created from this
                // same session.
                that.i.start();
                if (null != that.j) {
                    if (isVideo) {
                        // Video is declared non-skippable, with autoplay true and a standalone
                        // position.
                        that.j.loaded(VastProperties.createVastPropertiesForNonSkippableMedia(true, Position.STANDALONE));
                    } else {
                        that.j.loaded();
                    }
                }
            }
        } catch (Throwable t) {
            String str = "setupAdSession failed";
            Log.d("InnerSDK", str, t);
        }
    }
}
