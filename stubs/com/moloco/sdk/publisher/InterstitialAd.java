// Stand-in for the Moloco SDK's InterstitialAd (not served here): loads a placeholder and shows it fullscreen.
package com.moloco.sdk.publisher;

public class InterstitialAd extends MolocoFullscreenAd<InterstitialAdShowListener> {
    public InterstitialAd(String adUnitId) { super(adUnitId); }
}
