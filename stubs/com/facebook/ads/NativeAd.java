// Stand-in for the Meta Audience Network SDK's NativeAd (not served here): a plain class with only the members this project uses.
package com.facebook.ads;

public class NativeAd extends com.facebook.ads.NativeAdBase {
    public NativeAd(android.content.Context context, String placementId) { super(placementId); }
}
