// Stand-in for the Moloco SDK's com.moloco.sdk.internal.ortb.OrtbBidError (not served): why a bid
// request failed.
package com.moloco.sdk.internal.ortb;

public final class OrtbBidError {
    public final String description;

    public OrtbBidError(String description) {
        this.description = description;
    }
}
