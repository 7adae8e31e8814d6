// Stand-in for the TradPlus SDK's TPBannerAdImpl (not served here): a banner view handed over as a TPBaseAd.
package com.tradplus.ads.base.adapter.banner;

import android.view.View;
import android.view.ViewGroup;
import com.tradplus.ads.base.adapter.nativead.TPNativeAdView;
import com.tradplus.ads.base.bean.TPBaseAd;
import com.tradplus.ads.base.common.TPError;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TPBannerAdImpl extends TPBaseAd {
    private final Object networkObj;
    private View renderView;

    public TPBannerAdImpl(Object networkObj, View renderView) {
        this.networkObj = networkObj;
        this.renderView = renderView;
    }

    public void adShown() { if (mShowListener != null) mShowListener.onAdShown(); }

    public void adClicked() { if (mShowListener != null) mShowListener.onAdClicked(); }

    public void adClosed() { if (mShowListener != null) mShowListener.onAdClosed(); }

    public void onAdShowFailed(TPError error) { if (mShowListener != null) mShowListener.onAdVideoError(error); }

    @Override public int getNativeAdType() { return AD_TYPE_NATIVE_EXPRESS; }
    @Override public View getRenderView() { return renderView; }
    @Override public List<View> getMediaViews() { return Collections.emptyList(); }
    @Override public ViewGroup getCustomAdContainer() { return null; }
    @Override public void registerClickView(ViewGroup container, ArrayList<View> clickViews) {}
    @Override public Object getNetworkObj() { return networkObj; }
    @Override public TPNativeAdView getTPNativeView() { return null; }
    @Override public void clean() { renderView = null; }
}
