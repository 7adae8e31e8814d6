// Stand-in for the AppLovin SDK's AppLovinNativeAdImpl (not served here): a plain class with only the members this project uses.
package com.applovin.impl.sdk.nativeAd;

public class AppLovinNativeAdImpl {
    private android.net.Uri iconUri;
    public android.net.Uri getIconUri() { return iconUri; }
    private android.net.Uri mainImageUri;
    public android.net.Uri getMainImageUri() { return mainImageUri; }
    private AppLovinNativeAdEventListener eventListener;
    public void setEventListener(AppLovinNativeAdEventListener eventListener) { this.eventListener = eventListener; }
    public AppLovinNativeAdEventListener getEventListener() { return eventListener; }
}
