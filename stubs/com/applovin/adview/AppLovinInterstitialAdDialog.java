// Stand-in for the AppLovin SDK's AppLovinInterstitialAdDialog (not served here): a plain class with only the members this project uses.
package com.applovin.adview;

public class AppLovinInterstitialAdDialog {
    private com.applovin.sdk.AppLovinAdClickListener adClickListener;
    public void setAdClickListener(com.applovin.sdk.AppLovinAdClickListener adClickListener) { this.adClickListener = adClickListener; }
    public com.applovin.sdk.AppLovinAdClickListener getAdClickListener() { return adClickListener; }
    private com.applovin.sdk.AppLovinAdVideoPlaybackListener adVideoPlaybackListener;
    public void setAdVideoPlaybackListener(com.applovin.sdk.AppLovinAdVideoPlaybackListener adVideoPlaybackListener) { this.adVideoPlaybackListener = adVideoPlaybackListener; }
    public com.applovin.sdk.AppLovinAdVideoPlaybackListener getAdVideoPlaybackListener() { return adVideoPlaybackListener; }
    private com.applovin.sdk.AppLovinAdDisplayListener adDisplayListener;
    public void setAdDisplayListener(com.applovin.sdk.AppLovinAdDisplayListener adDisplayListener) { this.adDisplayListener = adDisplayListener; }
    public com.applovin.sdk.AppLovinAdDisplayListener getAdDisplayListener() { return adDisplayListener; }
}
