// Stand-in for the AppLovin MAX SDK's MaxRewardedAdListener (not served here): the callbacks this project overrides.
package com.applovin.mediation;

public interface MaxRewardedAdListener extends MaxAdListener {
    void onUserRewarded(MaxAd ad, MaxReward reward);
}
