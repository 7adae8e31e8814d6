// Stand-in for the ironSource mediation SDK's LevelPlayNativeAd (not served here): a plain class with only the members this project uses.
package com.ironsource.mediationsdk.ads.nativead;

public class LevelPlayNativeAd {
    private LevelPlayNativeAdListener listener;
    public void setListener(LevelPlayNativeAdListener listener) { this.listener = listener; }
    public LevelPlayNativeAdListener getListener() { return listener; }
}
