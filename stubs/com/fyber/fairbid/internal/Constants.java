// Stand-in for the Fyber FairBid SDK's Constants (not served here): a plain class with only the members this project uses.
package com.fyber.fairbid.internal;

public final class Constants {
    public enum AdType { BANNER, INTERSTITIAL, REWARDED, UNKNOWN }
}
