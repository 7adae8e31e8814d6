/*
 * Wraps a fullscreen ad show failure in a Runnable, so the listener's onAdFailedToShow call can be
 * posted and run later with the saved error and show parameters.
 */
package ads.rewarded;

import taltatec.FullscreenAdListener;

import ads.show.ShowParams;

import ads.util.AdHelper;

import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError;

public final class AdFailedToShowRunnable implements Runnable {
    public final FullscreenAdListener callback;
    public final FullScreenContentError error;
    public final ShowParams ad;

    public AdFailedToShowRunnable(FullscreenAdListener callback, FullScreenContentError error, ShowParams ad) {
        this.callback = callback;
        this.error = error;
        this.ad = ad;
    }

    @Override
    public void run() {
        // Passes a value read from the error, a description built by AdHelper, and the show
        // parameters.
        callback.onAdFailedToShow(error.a().d(),
            AdHelper.describeFullScreenError(error),
            ad);
    }
}
