// Stand-in for the AppLovin MAX SDK's MaxAdFormat (not served here): only the members this project calls.
package com.applovin.mediation;

import android.content.Context;
import com.applovin.sdk.AppLovinSdkUtils;

public final class MaxAdFormat {
    public static final MaxAdFormat BANNER = new MaxAdFormat("BANNER", 320, 50);
    public static final MaxAdFormat LEADER = new MaxAdFormat("LEADER", 728, 90);
    public static final MaxAdFormat MREC = new MaxAdFormat("MREC", 300, 250);
    public static final MaxAdFormat INTERSTITIAL = new MaxAdFormat("INTER", 0, 0);
    public static final MaxAdFormat APP_OPEN = new MaxAdFormat("APPOPEN", 0, 0);
    public static final MaxAdFormat REWARDED = new MaxAdFormat("REWARDED", 0, 0);
    public static final MaxAdFormat NATIVE = new MaxAdFormat("NATIVE", 0, 0);

    private final String label;
    private final AppLovinSdkUtils.Size size;

    private MaxAdFormat(String label, int widthDp, int heightDp) {
        this.label = label;
        this.size = new AppLovinSdkUtils.Size(widthDp, heightDp);
    }

    public String getLabel() { return label; }

    public AppLovinSdkUtils.Size getSize() { return size; }

    public boolean isAdViewAd() { return this == BANNER || this == LEADER || this == MREC; }

    /** The size for the screen width in dp (banners keep their height; MREC is fixed). */
    public AppLovinSdkUtils.Size getAdaptiveSize(Context context) {
        int widthDp = context == null ? size.getWidth()
                : AppLovinSdkUtils.pxToDp(context, context.getResources().getDisplayMetrics().widthPixels);
        return getAdaptiveSize(widthDp, context);
    }

    public AppLovinSdkUtils.Size getAdaptiveSize(int widthDp, Context context) {
        if (this == MREC || !isAdViewAd()) return size;
        return new AppLovinSdkUtils.Size(widthDp, Math.max(size.getHeight(), widthDp * size.getHeight() / size.getWidth()));
    }

    @Override
    public String toString() { return label; }
}
