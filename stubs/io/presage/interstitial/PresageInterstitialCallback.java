// Stand-in for the Ogury (Presage) SDK's PresageInterstitialCallback (not served here): a plain interface with only the members this project uses.
package io.presage.interstitial;

public interface PresageInterstitialCallback {
}
