// Stand-in for the AppLovin SDK's AdViewController (not served here): a plain class with only the members this project uses.
package com.applovin.adview;

public class AdViewController {
    private com.applovin.sdk.AppLovinAdDisplayListener adDisplayListener;
    public void setAdDisplayListener(com.applovin.sdk.AppLovinAdDisplayListener adDisplayListener) { this.adDisplayListener = adDisplayListener; }
    public com.applovin.sdk.AppLovinAdDisplayListener getAdDisplayListener() { return adDisplayListener; }
}
