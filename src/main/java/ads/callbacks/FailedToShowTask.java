/*
 * A Runnable that reports a fullscreen show failure to a listener. It passes a numeric code read
 * from the error, a message built by AdHelper.describeFullScreenError, and the show parameters.
 */
package ads.callbacks;

import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError;

import taltatec.FullscreenAdListener;

import ads.show.ShowParams;
import ads.util.AdHelper;

public final class FailedToShowTask implements Runnable {
    public final FullscreenAdListener listener;
    public final FullScreenContentError error;
    public final ShowParams ad;

	public FailedToShowTask(FullscreenAdListener listener, FullScreenContentError error, ShowParams ad) {
        this.listener = listener;
        this.error = error;
        this.ad = ad;
    }

    @Override
	public final void run() {
        FullScreenContentError error = this.error;
        int code = error.a().d();
        String message = AdHelper.describeFullScreenError(error);
        this.listener.onAdFailedToShow(code, message, this.ad);
    }
}
