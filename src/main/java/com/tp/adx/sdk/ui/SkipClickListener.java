/*
 * Handles a skip tap with the same sequence as CloseClickListener: flag the media view as skipped,
 * report the skip, release the view, then finish the ad.
 */
package com.tp.adx.sdk.ui;

import android.view.View;

public final class SkipClickListener implements View.OnClickListener {

    public final InterstitialController owner;

    public SkipClickListener(InterstitialController owner) {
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
