/*
 * Wraps an error code and message in an AdError and passes it to the listener's onAdLoadFailed
 * callback.
 */
package ad.handlers;

import com.tp.adx.open.AdError;
import com.tp.adx.open.TPInnerAdListener;

public final class AdErrorNotifier {

    public static void notifyLoadFailed(int errorCode, String errorMessage,
            TPInnerAdListener listener) {
        final AdError error = new AdError(errorCode, errorMessage);
        listener.onAdLoadFailed(error);
    }
}
