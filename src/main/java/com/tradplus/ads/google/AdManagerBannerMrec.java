/*
 * Wraps a Google Mobile Ads AdView as a TPBaseAd so that a banner or MREC can travel the native-ad
 * path. The same view serves as render view and network object until clean releases it. onAdShown
 * and onAdClicked forward events to the inherited show listener when one is set.
 */
package com.tradplus.ads.google;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.ads.mobile.sdk.banner.AdView;
import com.tradplus.ads.base.adapter.nativead.TPNativeAdView;
import com.tradplus.ads.base.bean.TPBaseAd;
import com.tradplus.ads.common.util.Views;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AdManagerBannerMrec extends TPBaseAd {

    private AdView mAdManagerBanner;

    public AdManagerBannerMrec(AdView adManagerBanner){
        this.mAdManagerBanner = adManagerBanner;
    }

    @Override
    public int getNativeAdType() {
        return 1;
    }

    @Override
    public View getRenderView() {
        return mAdManagerBanner;
    }

    /**
     * Left empty; clicks reach the listener through onAdClicked instead.
     */
    @Override
    public void registerClickView(ViewGroup container, ArrayList<View> clickViews) {

    }

    @Override
    public ViewGroup getCustomAdContainer() {
        return null;
    }

    @Override
    public List<View> getMediaViews() {
        return Collections.emptyList();
    }

    @Override
    public TPNativeAdView getTPNativeView() {
        return null;
    }

    @Override
    public Object getNetworkObj() {
        return mAdManagerBanner;
    }

    @Override
    public void clean() {
        // The view is detached from its parent, d() is called, and the reference is dropped. After
        // this, a second clean does nothing and getRenderView and getNetworkObj return null.
        if (mAdManagerBanner != null){
            Views.removeFromParent(mAdManagerBanner);
            mAdManagerBanner.d();
            mAdManagerBanner = null;

        }
    }

    public void onAdShown() {
        if (mShowListener != null) {
            mShowListener.onAdShown();
        }
    }
    public void onAdClicked() {
        if (mShowListener != null) {
            mShowListener.onAdClicked();
        }
    }
}
