package com.bralerix.data.model;

import ads.model.EmbeddedAd;

/**
 * A native ad row in a list; ad is null until an ad has been loaded for the slot, and hasShow
 * tells whether the row is on screen.
 */
public class NativeAdItem implements Item {

    private EmbeddedAd ad;
    private boolean hasShow;

    public NativeAdItem(EmbeddedAd ad) {
        this.ad = ad;
    }

    public EmbeddedAd getAd() {
        return ad;
    }

    public void setAd(EmbeddedAd ad) {
        this.ad = ad;
    }

    public boolean getHasShow() {
        return hasShow;
    }

    public void setHasShow(boolean hasShow) {
        this.hasShow = hasShow;
    }
}
