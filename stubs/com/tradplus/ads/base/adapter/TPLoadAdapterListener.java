// Stand-in for the TradPlus SDK's TPLoadAdapterListener (not served here): what an adapter reports after a load.
package com.tradplus.ads.base.adapter;

import com.tradplus.ads.base.bean.TPBaseAd;
import com.tradplus.ads.base.common.TPError;

public interface TPLoadAdapterListener {
    void loadAdapterLoaded(TPBaseAd ad);
    void loadAdapterLoadFailed(TPError error);
}
