// Stand-in for the Meta Audience Network SDK's NativeBannerAd (not served here): a plain class with only the members this project uses.
package com.facebook.ads;

public class NativeBannerAd extends com.facebook.ads.NativeAdBase {
    public NativeBannerAd(android.content.Context context, String placementId) { super(placementId); }
}
