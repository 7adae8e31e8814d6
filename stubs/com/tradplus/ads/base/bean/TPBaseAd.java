// Stand-in for the TradPlus SDK's TPBaseAd (not served here): the native ad an adapter hands over.
package com.tradplus.ads.base.bean;

import android.view.View;
import android.view.ViewGroup;
import com.tradplus.ads.base.adapter.TPShowAdapterListener;
import com.tradplus.ads.base.adapter.nativead.TPNativeAdView;
import java.util.ArrayList;
import java.util.List;

public abstract class TPBaseAd {
    public static final int AD_TYPE_NORMAL_NATIVE = 0;
    public static final int AD_TYPE_NATIVE_EXPRESS = 1;

    protected TPShowAdapterListener mShowListener;

    public void setShowListener(TPShowAdapterListener listener) { mShowListener = listener; }

    public abstract int getNativeAdType();
    public abstract View getRenderView();
    public abstract List<View> getMediaViews();
    public abstract ViewGroup getCustomAdContainer();
    public abstract void registerClickView(ViewGroup container, ArrayList<View> clickViews);
    public abstract void clean();
    public abstract Object getNetworkObj();
    public abstract TPNativeAdView getTPNativeView();
}
