// Stand-in for the TradPlus SDK's TPNativeAdapter (not served here).
package com.tradplus.ads.base.adapter.nativead;

import com.tradplus.ads.base.adapter.TPBaseAdapter;
import com.tradplus.ads.base.bean.TPBaseAd;

public abstract class TPNativeAdapter extends TPBaseAdapter {
    /** Hands a loaded native ad on to the load listener; the images it names are not fetched (no network here). */
    public void downloadAndCallback(TPBaseAd ad, boolean needDownloadImg) {
        if (mLoadAdapterListener != null) mLoadAdapterListener.loadAdapterLoaded(ad);
    }
}
