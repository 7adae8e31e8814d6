// Stand-in for the TradPlus SDK's TPBaseAdapter (not served here): what a network adapter extends.
package com.tradplus.ads.base.adapter;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;

public abstract class TPBaseAdapter {
    public interface OnS2STokenListener {
        void onTokenResult(String token, Map<String, Object> extra);
    }

    protected TPLoadAdapterListener mLoadAdapterListener;
    protected TPShowAdapterListener mShowListener;
    private Object networkObjectAd;
    private final Map<String, Object> networkHashMap = new HashMap<>();

    public void setAdapterListener(TPLoadAdapterListener listener) { mLoadAdapterListener = listener; }

    public void setShowListener(TPShowAdapterListener listener) { mShowListener = listener; }

    public void setNetworkObjectAd(Object ad) { networkObjectAd = ad; }

    public Object getNetworkObjectAd() { return networkObjectAd; }

    public void setNetworkhashMap(Map<String, Object> map) { if (map != null) networkHashMap.putAll(map); }

    public Map<String, Object> getNetworkhashMap() { return networkHashMap; }

    public abstract void loadCustomAd(Context context, Map<String, Object> localExtras, Map<String, String> serverExtras);

    public abstract void clean();

    public abstract String getNetworkName();

    public abstract String getNetworkVersion();

    public String getAdapterVersion() { return ""; }

    /** Networks without server-side bidding answer with no token. */
    public void getBiddingToken(Context context, Map<String, String> serverExtras, Map<String, Object> localExtras, OnS2STokenListener listener) {
        if (listener != null) listener.onTokenResult("", null);
    }
}
