// Stand-in for the AppLovin SDK's AppLovinAd (not served here): a plain interface with only the members this project uses.
package com.applovin.sdk;

public interface AppLovinAd {
    long getAdIdNumber();
    AppLovinAdSize getSize();
    AppLovinAdType getType();
    String getZoneId();
    boolean isVideoAd();
}
