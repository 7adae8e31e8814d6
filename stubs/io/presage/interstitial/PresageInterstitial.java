// Stand-in for the Ogury (Presage) SDK's PresageInterstitial (not served here): a plain class with only the members this project uses.
package io.presage.interstitial;

public class PresageInterstitial {
    private PresageInterstitialCallback interstitialCallback;
    public void setInterstitialCallback(PresageInterstitialCallback interstitialCallback) { this.interstitialCallback = interstitialCallback; }
    public PresageInterstitialCallback getInterstitialCallback() { return interstitialCallback; }
}
