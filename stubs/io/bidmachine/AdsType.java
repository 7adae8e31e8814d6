// Stand-in for the BidMachine SDK's AdsType (not served here): a plain enum with only the members this project uses.
package io.bidmachine;

public enum AdsType {
    Banner("banner"), Interstitial("interstitial"), Rewarded("rewarded"), Native("native");
    private final String name;
    AdsType(String name) { this.name = name; }
    public String getName() { return name; }
}
