// Stand-in for the AppLovin SDK's AppLovinAdView (not served here): a plain class with only the members this project uses.
package com.applovin.adview;

public class AppLovinAdView extends android.widget.RelativeLayout {
    private final AdViewController adViewController = new AdViewController();
    public AppLovinAdView(android.content.Context context) { super(context); }
    public AdViewController getAdViewController() { return adViewController; }
}
