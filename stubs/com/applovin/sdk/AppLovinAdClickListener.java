// Stand-in for the AppLovin SDK's AppLovinAdClickListener (not served here): a plain interface with only the members this project uses.
package com.applovin.sdk;

public interface AppLovinAdClickListener {
    void adClicked(AppLovinAd ad);
}
