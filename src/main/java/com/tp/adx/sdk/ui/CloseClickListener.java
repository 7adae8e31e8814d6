/*
 * Handles a close tap on an interstitial: it marks the owner's media view as skipped, reports the
 * skip to its media events, releases the view, and then finishes the ad through the owner.
 */
package com.tp.adx.sdk.ui;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {

    public final InterstitialController owner;

    public CloseClickListener(InterstitialController owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (this.owner.mediaView != null) {
            this.owner.mediaView.setSkipped(true);
        }

        if (this.owner.mediaEvents != null) {
            this.owner.mediaEvents.skipped();
        }

        if (this.owner.mediaView != null) {
            this.owner.mediaView.release();
        }

        this.owner.finishAd();
    }
}
