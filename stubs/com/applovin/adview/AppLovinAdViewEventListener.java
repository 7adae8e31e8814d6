// Stand-in for the AppLovin SDK's AppLovinAdViewEventListener (not served here): a plain interface with only the members this project uses.
package com.applovin.adview;

public interface AppLovinAdViewEventListener {
}
