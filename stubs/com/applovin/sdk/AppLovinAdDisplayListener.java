// Stand-in for the AppLovin SDK's AppLovinAdDisplayListener (not served here): a plain interface with only the members this project uses.
package com.applovin.sdk;

public interface AppLovinAdDisplayListener {
    void adDisplayed(AppLovinAd ad);
    void adHidden(AppLovinAd ad);
}
