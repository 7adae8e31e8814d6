// Stand-in for the TradPlus SDK's TPCustomNativeAd (not served here): shows a loaded native ad through the app's render.
package com.tradplus.ads.mgr.nativead;

import android.view.View;
import android.view.ViewGroup;
import com.tradplus.ads.base.adapter.TPShowAdapterListener;
import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.bean.TPBaseAd;
import com.tradplus.ads.base.common.TPError;
import com.tradplus.ads.open.nativead.NativeAdListener;
import com.tradplus.ads.open.nativead.TPNativeAdRender;

public class TPCustomNativeAd {
    /** Where show callbacks go: the TPNative's current listener. */
    public interface ListenerSource {
        NativeAdListener current();
    }

    private TPBaseAd nativeAd;
    private final TPAdInfo info;
    private final ListenerSource listeners;

    public TPCustomNativeAd(TPBaseAd nativeAd, TPAdInfo info, ListenerSource listeners) {
        this.nativeAd = nativeAd;
        this.info = info;
        this.listeners = listeners;
    }

    public TPBaseAd getNativeAd() { return nativeAd; }

    /** Renders the ad with render, puts it in parent and reports the impression. */
    public void showAd(ViewGroup parent, TPNativeAdRender render, String scenarioId) {
        final TPBaseAd ad = nativeAd;
        if (ad == null || parent == null || render == null) {
            NativeAdListener l = listeners.current();
            if (l != null) l.onAdShowFailed(new TPAdError(-1, "ad is not ready"), info);
            return;
        }
        ad.setShowListener(new TPShowAdapterListener() {
            private NativeAdListener l() { return listeners.current(); }
            @Override public void onAdShown() { if (l() != null) l().onAdImpression(info); }
            @Override public void onAdClicked() { if (l() != null) l().onAdClicked(info); }
            @Override public void onAdClosed() { if (l() != null) l().onAdClosed(info); }
            @Override public void onAdVideoStart() { if (l() != null) l().onAdVideoStart(info); }
            @Override public void onAdVideoEnd() { if (l() != null) l().onAdVideoEnd(info); }
            @Override public void onReward() {}
            @Override public void onAdVideoError(TPError error) {
                if (l() != null) l().onAdShowFailed(new TPAdError(-2, String.valueOf(error)), info);
            }
        });
        ViewGroup view = render.renderAdView(ad.getTPNativeView());
        if (view != null && view.getParent() != parent) {
            if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
            parent.removeAllViews();
            parent.addView(view);
        }
        ad.registerClickView(view, render.getClickViews());
    }

    public void onPause() {}

    public void onResume() {}

    public void onDestroy() {
        if (nativeAd != null) nativeAd.clean();
        nativeAd = null;
    }
}
