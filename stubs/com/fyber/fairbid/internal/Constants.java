// Stand-in for the Fyber FairBid SDK's Constants (not served here): a plain class with only the members this project uses.
package com.fyber.fairbid.internal;

public final class Constants {
    public enum AdType {
        BANNER("banner"), INTERSTITIAL("interstitial"), REWARDED("rewarded"), UNKNOWN("unknown");
        private final String placementType;
        AdType(String placementType) { this.placementType = placementType; }
        public String getPlacementType() { return placementType; }
    }
}
