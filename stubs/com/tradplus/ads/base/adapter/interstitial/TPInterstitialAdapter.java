// Stand-in for the TradPlus SDK's TPInterstitialAdapter (not served here).
package com.tradplus.ads.base.adapter.interstitial;

import com.tradplus.ads.base.adapter.TPBaseAdapter;

public abstract class TPInterstitialAdapter extends TPBaseAdapter {
    public abstract void showAd();

    public abstract boolean isReady();
}
