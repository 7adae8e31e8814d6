// Stand-in for the Moloco SDK's com.moloco.sdk.internal.BidTokenError (not served): why a bid token
// or a cache lookup failed.
package com.moloco.sdk.internal;

public final class BidTokenError {
    public final String description;

    public BidTokenError(String description) {
        this.description = description;
    }
}
