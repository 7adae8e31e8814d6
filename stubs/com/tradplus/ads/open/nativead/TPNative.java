// Stand-in for the TradPlus SDK's TPNative (not served here): loads a placeholder native ad ("Ad", a solid icon and image).
package com.tradplus.ads.open.nativead;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import com.tradplus.ads.base.adapter.nativead.TPNativeAdView;
import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.bean.TPBaseAd;
import com.tradplus.ads.mgr.nativead.TPCustomNativeAd;
import com.tradplus.ads.open.LoadAdEveryLayerListener;
import com.tradplus.ads.open.LoadFailedListener;
import com.tradplus.ads.open.TPUnitLoad;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TPNative {
    private final Context context;
    private final String adUnitId;
    private NativeAdListener listener;
    private LoadAdEveryLayerListener layerListener;
    private LoadFailedListener failedListener;
    private TPCustomNativeAd loaded;

    public TPNative(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void setAdListener(NativeAdListener l) { listener = l; }
    public void setAllAdLoadListener(LoadAdEveryLayerListener l) { layerListener = l; }
    public void setLoadFailedListener(LoadFailedListener l) { failedListener = l; }

    public void loadAd() {
        TPUnitLoad.load(adUnitId, layerListener, failedListener, new TPUnitLoad.Result() {
            @Override public void loaded(TPAdInfo info) {
                PlaceholderNative ad = new PlaceholderNative();
                loaded = new TPCustomNativeAd(ad, info, () -> listener);
                if (listener != null) listener.onAdLoaded(info, ad);
            }
            @Override public void failed(TPAdError error) {
                if (listener != null) listener.onAdLoadFailed(error);
            }
        });
    }

    public TPCustomNativeAd getNativeAd() { return loaded; }

    public boolean isReady() { return loaded != null && loaded.getNativeAd() != null; }

    public void onDestroy() {
        if (loaded != null) loaded.onDestroy();
        loaded = null;
        listener = null;
    }

    /** The loaded ad: plain assets; registering the views counts as the impression. */
    private static final class PlaceholderNative extends TPBaseAd {
        private final TPNativeAdView view = new TPNativeAdView();

        PlaceholderNative() {
            view.setTitle("Ad");
            view.setSubTitle("Sponsored");
            view.setAdvertiserName("TradPlus");
            view.setCallToAction("Open");
            view.setIconImage(new ColorDrawable(Color.rgb(0x1E, 0x88, 0xE5)));
            view.setMainImage(new ColorDrawable(Color.rgb(0x90, 0xCA, 0xF9)));
            view.setAspectRatio(16f / 9f);
        }

        @Override public int getNativeAdType() { return AD_TYPE_NORMAL_NATIVE; }
        @Override public View getRenderView() { return null; }
        @Override public List<View> getMediaViews() { return Collections.emptyList(); }
        @Override public ViewGroup getCustomAdContainer() { return null; }
        @Override public Object getNetworkObj() { return this; }
        @Override public TPNativeAdView getTPNativeView() { return view; }
        @Override public void clean() { mShowListener = null; }

        @Override
        public void registerClickView(ViewGroup container, ArrayList<View> clickViews) {
            for (View v : clickViews) {
                v.setOnClickListener(x -> { if (mShowListener != null) mShowListener.onAdClicked(); });
            }
            if (mShowListener != null) mShowListener.onAdShown();
        }
    }
}
