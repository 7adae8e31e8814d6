// Stand-in for the Bigo Ads SDK's RewardAdInteractionListener (not served here).
package sg.bigo.ads.api;

public interface RewardAdInteractionListener {
    void onAdError(AdError error);
    void onAdImpression();
    void onAdClicked();
    void onAdOpened();
    void onAdClosed();
    void onAdRewarded();
}
