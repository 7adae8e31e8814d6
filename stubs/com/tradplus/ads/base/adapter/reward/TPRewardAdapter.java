// Stand-in for the TradPlus SDK's TPRewardAdapter (not served here).
package com.tradplus.ads.base.adapter.reward;

import com.tradplus.ads.base.adapter.TPBaseAdapter;

public abstract class TPRewardAdapter extends TPBaseAdapter {
    public abstract void showAd();

    public abstract boolean isReady();
}
