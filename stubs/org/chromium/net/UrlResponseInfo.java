// Stand-in for Cronet's org.chromium.net.UrlResponseInfo (Cronet is not served here: Google Maven
// only): a request's response, as the callbacks of UrlRequest.Callback receive it.
package org.chromium.net;

public abstract class UrlResponseInfo {
}
