// Stand-in for the AppLovin SDK's AppLovinNativeAdEventListener (not served here): a plain interface with only the members this project uses.
package com.applovin.impl.sdk.nativeAd;

public interface AppLovinNativeAdEventListener {
}
