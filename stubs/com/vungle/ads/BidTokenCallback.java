// Stand-in for the Vungle SDK's BidTokenCallback (not served): the listener of a bid token request.
package com.vungle.ads;

public interface BidTokenCallback {
}
