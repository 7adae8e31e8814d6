// Stand-in for the Meta Audience Network SDK's AdPlacementType (not served here): a plain enum with only the members this project uses.
package com.facebook.ads.internal.protocol;

public enum AdPlacementType {
    UNKNOWN, BANNER, INTERSTITIAL, NATIVE, NATIVE_BANNER, REWARDED_VIDEO, INSTREAM
}
