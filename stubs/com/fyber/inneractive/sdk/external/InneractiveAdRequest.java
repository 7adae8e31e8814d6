// Stand-in for the Fyber Marketplace SDK's InneractiveAdRequest (not served here): a plain class with only the members this project uses.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdRequest {
    private final String spotId;
    public InneractiveAdRequest(String spotId) { this.spotId = spotId; }
    public String getSpotId() { return spotId; }
}
