// Stand-in for the TradPlus SDK's LoadFailedListener (not served here): a load that fails before any ad source runs.
package com.tradplus.ads.open;

import com.tradplus.ads.base.bean.TPAdError;

public interface LoadFailedListener {
    void onLoadFailed(TPAdError error, String adUnitId);
}
