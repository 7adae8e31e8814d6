// Stand-in for Cronet's bridge onto the platform HttpEngine (not served here: Google Maven only):
// the platform callback that passes each event on to a Cronet request's callback.
package httpengine;

import org.chromium.net.UrlRequest;

public final class ReadCallbackHolder {
    /** The Cronet callback that hears of the request's events. */
    public final UrlRequest.Callback listener;
    /** The Cronet request those events belong to. */
    public final UrlRequest request;

    public ReadCallbackHolder(UrlRequest.Callback listener, UrlRequest request) {
        this.listener = listener;
        this.request = request;
    }
}
