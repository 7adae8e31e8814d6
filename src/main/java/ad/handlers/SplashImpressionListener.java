/*
 * Records a splash impression after a global layout of the container, driven by InnerSplashMgr
 * state. The listener unregisters itself first. If splashMgr.a(o) returns true, it reports the
 * VAST error trackers with code "900" and stops. Otherwise flag A makes only the first qualifying
 * pass report. The impression setting in m decides between OMID-based reporting here and handing
 * the container to splashMgr.a.
 */
package ad.handlers;

import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.iab.omid.library.tradplus.adsession.AdEvents;
import com.tp.adx.open.TPInnerNativeAd;
import com.tp.adx.sdk.InnerSplashMgr;
import com.tp.common.InnerImpressionUtils;
import com.tp.vast.VastManager;
import com.tp.vast.VastTracker;

import java.util.HashSet;
import java.util.List;

public final class SplashImpressionListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final InnerSplashMgr splashMgr;
    public final ViewTreeObserver observer;
    public final ViewGroup container;

    public SplashImpressionListener(InnerSplashMgr splashMgr, ViewTreeObserver observer, ViewGroup viewGroup) {
        this.splashMgr = splashMgr;
        this.observer = observer;
        this.container = viewGroup;
    }

    @Override
    public void onGlobalLayout() {
        //布局完成后移除监听，避免重复回调
        if (observer.isAlive()) {
            // isAlive is checked because calling methods on a dead ViewTreeObserver throws an
            // exception.
            observer.removeOnGlobalLayoutListener(this);
        }
        if (splashMgr.a(splashMgr.o)) {
            Log.v("InnerSDK","adx native time out");
            TPInnerNativeAd nativeAd = splashMgr.p;
            if (nativeAd != null && nativeAd.getVastVideoConfig() != null) {
                // Collecting into a HashSet drops duplicate URLs, and empty contents are filtered
                // out, so reportError gets each distinct non-empty error URL once.
                HashSet<String> set = new HashSet<>();
                List<VastTracker> vastTrackers = splashMgr.p.getVastVideoConfig().getErrorTrackers();
                for (VastTracker tracker : vastTrackers) {
                    if (!TextUtils.isEmpty(tracker.getContent())) {
                        set.add(tracker.getContent());
                    }
                }
                ImpressionReporter.reportError(set, "900", VastManager.getVastNetworkMediaUrl(splashMgr.p.getVastVideoConfig()));
            }
            return;
        }
        Log.i("InnerSDK","mIsShowing = " + splashMgr.A);
        // A is checked and then set before any reporting, so a later layout pass that reaches here
        // returns without reporting the impression again.
        if (splashMgr.A)
            return;
        splashMgr.A = true;
        boolean isDefaultImpression = InnerImpressionUtils.isDefaultImpressionSetting(splashMgr.m);
        //默认impression上报方案采用omid上报
        if (isDefaultImpression) {
            // Keeps the container in B before the reports below are sent.
            splashMgr.B = container;
            //omid loaded and impression
            if (splashMgr.k != null) {
                // OMID failures are swallowed so that the show, companion and impression reports
                // below still run. When k is null, OMID is skipped entirely.
                try {
                    AdEvents adEvents = AdEvents.createAdEvents(splashMgr.k);
                    if (adEvents != null) {
                        adEvents.loaded();
                        adEvents.impressionOccurred();
                    }
                } catch (Exception ignoredException) {
                }
            }
            if (splashMgr.n != null)
                splashMgr.n.sendShowEndAd(1);
            // Companion creative-view trackers are taken from splashMgr.d(), the same config whose
            // media URL goes with the impression report.
            VastTrackerDispatcher.getInstance().sendCompanionImpression(splashMgr.d());
            ImpressionReporter.reportImpression(splashMgr.o, splashMgr.n, VastManager.getVastNetworkMediaUrl(splashMgr.d()));
            Log.i("InnerSDK","onShown");
            if (splashMgr.e != null) {
                splashMgr.e.onAdImpression();
            }
        } else {
            // With a non-default impression setting, nothing is reported here and the container is
            // passed to splashMgr.a instead.
            splashMgr.a(container);
        }
    }
}
