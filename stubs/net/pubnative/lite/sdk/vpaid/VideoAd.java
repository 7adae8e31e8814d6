// Stand-in for the Verve HyBid SDK's VideoAd (not served here): a plain class with only the members this project uses.
package net.pubnative.lite.sdk.vpaid;

public class VideoAd {
    private boolean rewarded;
    public boolean isRewarded() { return rewarded; }
    private VideoAdListener adListener;
    public void setAdListener(VideoAdListener adListener) { this.adListener = adListener; }
    public VideoAdListener getAdListener() { return adListener; }
}
