/*
 * Decides whether a splash ad shown in a container counts as an impression and, if so, reports it.
 * It reads an image size from the manager's native info, tests visibility and cover through
 * InnerImpressionUtils, and needs enough passing checks before firing. Failing or early runs hand
 * the container back to the manager's a method. On success it records the container, fires
 * ad-session events, sends the show event, companion and impression reports, and notifies the
 * listener.
 */
package app.ad2;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.iab.omid.library.tradplus.adsession.AdEvents;
import com.iab.omid.library.tradplus.adsession.AdSession;
import com.tp.adx.open.TPInnerAdListener;
import com.tp.adx.sdk.InnerSplashMgr;
import com.tp.adx.sdk.bean.TPNativeInfo;
import com.tp.adx.sdk.event.InnerSendEventMessage;
import com.tp.common.InnerImpressionUtils;
import com.tp.vast.VastManager;
import com.tp.vast.VastVideoConfig;

import java.util.ArrayList;
import java.util.Iterator;

import ad.handlers.ImpressionReporter;
import ad.handlers.VastTrackerDispatcher;

public final class SplashImpressionTask implements Runnable {
    public final ViewGroup container;
    public final InnerSplashMgr splashManager;

    public SplashImpressionTask(InnerSplashMgr splashManager, ViewGroup container) {
        this.splashManager = splashManager;
        this.container = container;
    }

    @Override
    public final void run() {
        InnerSplashMgr splashManager = this.splashManager;
        TPNativeInfo.Asset.Img img = null;
        // The image stays null when q is null or neither asset id carries an image, and the cover
        // check then uses a 0 by 0 size.
        TPNativeInfo tPNativeInfo = splashManager.q;
        if (tPNativeInfo != null) {
            // Prefer the image of asset 201, fall back to asset 203.
            ArrayList<TPNativeInfo.Asset> assets = tPNativeInfo.getAssets();
            Iterator<TPNativeInfo.Asset> it = assets.iterator();
            while (it.hasNext()) {
                TPNativeInfo.Asset next = it.next();
                if (201 == next.getId() && next.getImg() != null) {
                    img = next.getImg();
                    break;
                }
            }
            if (img == null) {
                Iterator<TPNativeInfo.Asset> it2 = assets.iterator();
                while (it2.hasNext()) {
                    TPNativeInfo.Asset next2 = it2.next();
                    if (203 == next2.getId() && next2.getImg() != null) {
                        img = next2.getImg();
                        break;
                    }
                }
            }
        }
        ViewGroup viewGroup = this.container;
        // The check fails when the view must be visible and a(View) returns false, or when the
        // container counts as covered; either way nothing is reported on this run.
        if ((InnerImpressionUtils.needViewVisible(splashManager.m) && !splashManager.a((View) viewGroup)) || InnerImpressionUtils.isCover(viewGroup, splashManager.m, img == null ? 0 : img.getW(), img != null ? img.getH() : 0)) {
            splashManager.a(viewGroup);
            return;
        }
        // C grows by one per passing check; with a valid count of 3, the first two passes go back
        // to a and the third fires the impression.
        int i = splashManager.C + 1;
        splashManager.C = i;
        if (i < InnerImpressionUtils.getValidCount(splashManager.m)) {
            splashManager.a(viewGroup);
            return;
        }
        splashManager.B = viewGroup;
        AdSession adSession = splashManager.k;
        if (adSession != null) {
            // Exceptions from the ad-session events are swallowed so the reports and listener
            // below still run.
            try {
                AdEvents createAdEvents = AdEvents.createAdEvents(adSession);
                if (createAdEvents != null) {
                    createAdEvents.loaded();
                    createAdEvents.impressionOccurred();
                }
            } catch (Exception unused) {
            }
        }
        InnerSendEventMessage innerSendEventMessage = splashManager.n;
        if (innerSendEventMessage != null) {
            innerSendEventMessage.sendShowEndAd(1);
        }
        VastTrackerDispatcher vastTrackerDispatcher = VastTrackerDispatcher.getInstance();
        VastVideoConfig d = splashManager.d();
        vastTrackerDispatcher.getClass();
        VastTrackerDispatcher.sendCompanionImpression(d);
        ImpressionReporter.reportImpression(splashManager.o, splashManager.n, VastManager.getVastNetworkMediaUrl(splashManager.d()));
        Log.i("InnerSDK", "onShown");
        TPInnerAdListener tPInnerAdListener = splashManager.e;
        if (tPInnerAdListener != null) {
            tPInnerAdListener.onAdImpression();
        }
    }
}
