// Stand-in for the TradPlus SDK's LoadAdEveryLayerListener (not served here): the callbacks this project overrides.
package com.tradplus.ads.open;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;

public interface LoadAdEveryLayerListener {
    void onAdAllLoaded(boolean isSuccess);
    void onAdIsLoading(String adUnitId);
    void onAdStartLoad(String adUnitId);
    void onBiddingStart(TPAdInfo info);
    void onBiddingEnd(TPAdInfo info, TPAdError error);
    void oneLayerLoadStart(TPAdInfo info);
    void oneLayerLoaded(TPAdInfo info);
    void oneLayerLoadFailed(TPAdError error, TPAdInfo info);
}
