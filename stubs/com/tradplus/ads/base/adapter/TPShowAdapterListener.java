// Stand-in for the TradPlus SDK's TPShowAdapterListener (not served here): what an adapter reports while showing.
package com.tradplus.ads.base.adapter;

import com.tradplus.ads.base.common.TPError;

public interface TPShowAdapterListener {
    void onAdShown();
    void onAdClicked();
    void onAdClosed();
    void onAdVideoStart();
    void onAdVideoEnd();
    void onReward();
    void onAdVideoError(TPError error);
}
