// Stand-in for Cronet's bridge onto the platform HttpEngine (not served here: Google Maven only):
// a platform response seen as a Cronet response.
package httpengine;

import org.chromium.net.UrlResponseInfo;

public final class ResponseInfoAdapter extends UrlResponseInfo {
    /** The platform's response this one stands for. */
    public final android.net.http.UrlResponseInfo info;

    private ResponseInfoAdapter(android.net.http.UrlResponseInfo info) {
        this.info = info;
    }

    public static UrlResponseInfo wrap(android.net.http.UrlResponseInfo info) {
        return new ResponseInfoAdapter(info);
    }
}
