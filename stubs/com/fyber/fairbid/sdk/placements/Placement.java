// Stand-in for the Fyber FairBid SDK's Placement (not served here): a plain class with only the members this project uses.
package com.fyber.fairbid.sdk.placements;

public class Placement {
    private com.fyber.fairbid.internal.Constants.AdType adType;
    public com.fyber.fairbid.internal.Constants.AdType getAdType() { return adType; }
}
