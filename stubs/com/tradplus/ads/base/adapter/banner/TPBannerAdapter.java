// Stand-in for the TradPlus SDK's TPBannerAdapter (not served here): banner adapters and their size in dp.
package com.tradplus.ads.base.adapter.banner;

import android.widget.FrameLayout;
import com.tradplus.ads.base.adapter.TPBaseAdapter;
import java.util.Map;

public abstract class TPBannerAdapter extends TPBaseAdapter {
    public static final String KEY_WIDTH = "width";
    public static final String KEY_HEIGHT = "height";

    protected int mAdWidth;
    protected int mAdHeight;
    protected int mAdViewWidth;
    protected int mAdViewHeight;

    /** Size from the ad source's server settings ("width"/"height"), when given. */
    protected void setAdHeightAndWidthByService(String placementId, Map<String, String> serverExtras) {
        if (serverExtras == null) return;
        int w = toInt(serverExtras.get(KEY_WIDTH));
        int h = toInt(serverExtras.get(KEY_HEIGHT));
        if (w > 0) mAdWidth = w;
        if (h > 0) mAdHeight = h;
    }

    /** Fills the size where neither the server nor the app gave one. */
    protected void setDefaultAdSize(int widthDp, int heightDp) {
        if (mAdWidth <= 0) mAdWidth = widthDp;
        if (mAdHeight <= 0) mAdHeight = heightDp;
    }

    /** The view size the app asked for in its custom params ("width"/"height"). */
    protected void setAdHeightAndWidthByUser(Map<String, Object> localExtras) {
        if (localExtras == null) return;
        int w = toInt(localExtras.get(KEY_WIDTH));
        int h = toInt(localExtras.get(KEY_HEIGHT));
        if (w > 0) mAdViewWidth = w;
        if (h > 0) mAdViewHeight = h;
    }

    public FrameLayout.LayoutParams getLayoutParams() { return null; }

    private static int toInt(Object v) {
        if (v instanceof Number) return ((Number) v).intValue();
        if (v == null) return 0;
        try {
            return Integer.parseInt(v.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
