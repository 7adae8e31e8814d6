// Stand-in for the Ogury SDK's OguryRewardedAd (not served here): a plain class with only the members this project uses.
package com.ogury.ad;

public class OguryRewardedAd {
    private OguryRewardedAdListener listener;
    public void setListener(OguryRewardedAdListener listener) { this.listener = listener; }
    public OguryRewardedAdListener getListener() { return listener; }
}
