// Stand-in for Cronet's org.chromium.net.UrlRequest (Cronet is not served here: Google Maven only):
// the request and the callback that hears of its response, called members only.
package org.chromium.net;

import java.nio.ByteBuffer;

public abstract class UrlRequest {
    public abstract static class Callback {
        public abstract void onResponseStarted(UrlRequest request, UrlResponseInfo info) throws Exception;

        public abstract void onReadCompleted(UrlRequest request, UrlResponseInfo info, ByteBuffer byteBuffer)
                throws Exception;
    }
}
