// Stand-in for the AppLovin MAX SDK's MaxAdViewAdListener (not served here): the callbacks this project overrides.
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {
    void onAdExpanded(MaxAd ad);
    void onAdCollapsed(MaxAd ad);
}
