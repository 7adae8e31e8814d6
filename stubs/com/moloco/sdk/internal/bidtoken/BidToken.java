// Stand-in for the Moloco SDK's com.moloco.sdk.internal.bidtoken.BidToken (not served): the token
// a bid request carries.
package com.moloco.sdk.internal.bidtoken;

public final class BidToken {
    public final String token;

    public BidToken(String token) {
        this.token = token;
    }
}
