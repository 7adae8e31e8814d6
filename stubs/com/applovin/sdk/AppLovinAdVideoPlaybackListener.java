// Stand-in for the AppLovin SDK's AppLovinAdVideoPlaybackListener (not served here): a plain interface with only the members this project uses.
package com.applovin.sdk;

public interface AppLovinAdVideoPlaybackListener {
    void videoPlaybackBegan(AppLovinAd ad);
    void videoPlaybackEnded(AppLovinAd ad, double percentViewed, boolean fullyWatched);
}
