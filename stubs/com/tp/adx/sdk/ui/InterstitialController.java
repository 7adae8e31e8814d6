// Stand-in for the TradPlus ADX SDK's interstitial screen controller (com.tp.adx.sdk.ui, not served):
// holds the ad's video view and its Open Measurement media events, and finishes the ad.
package com.tp.adx.sdk.ui;

import com.iab.omid.library.tradplus.adsession.media.MediaEvents;

public class InterstitialController {

    /** The ad's video player: whether the user skipped it and whether it was released. */
    public static class MediaView {
        public boolean skipped;
        public boolean released;

        public void setSkipped(boolean skipped) {
            this.skipped = skipped;
        }

        public void release() {
            released = true;
        }
    }

    public MediaView mediaView;
    public MediaEvents mediaEvents;
    public boolean finished;

    public void finishAd() {
        finished = true;
    }
}
