// Stand-in for the TradPlus SDK's TPNativeAdRender (not served here): the app lays out a native ad and names its parts.
package com.tradplus.ads.open.nativead;

import android.view.View;
import android.view.ViewGroup;
import com.tradplus.ads.base.adapter.nativead.TPNativeAdView;
import java.util.ArrayList;

public abstract class TPNativeAdRender {
    private final ArrayList<View> clickViews = new ArrayList<>();
    private ViewGroup adChoicesContainer;

    public abstract ViewGroup createAdLayoutView();

    public abstract ViewGroup renderAdView(TPNativeAdView nativeAd);

    public ArrayList<View> getClickViews() { return clickViews; }

    public ViewGroup getAdChoicesContainer() { return adChoicesContainer; }

    private void add(View view, boolean clickable) {
        if (view != null && clickable && !clickViews.contains(view)) clickViews.add(view);
    }

    public void setImageView(View view, boolean clickable) { add(view, clickable); }
    public void setIconView(View view, boolean clickable) { add(view, clickable); }
    public void setTitleView(View view, boolean clickable) { add(view, clickable); }
    public void setSubTitleView(View view, boolean clickable) { add(view, clickable); }
    public void setCallToActionView(View view, boolean clickable) { add(view, clickable); }

    public void setAdChoicesContainer(ViewGroup container, boolean clickable) {
        adChoicesContainer = container;
    }
}
