// Stand-in for the ironSource Ad Quality SDK's ISAdQualityAdType (not served here): a plain enum with only the members this project uses.
package com.ironsource.adqualitysdk.sdk;

public enum ISAdQualityAdType {
    UNKNOWN, RICH_MEDIA, INTERSTITIAL, APP_OPEN, REWARDED_VIDEO, OFFER_WALL, BANNER, NATIVE_AD;
    /** The type at index value (UNKNOWN for any other value). */
    public static ISAdQualityAdType fromInt(int value) { ISAdQualityAdType[] v = values(); return value >= 0 && value < v.length ? v[value] : UNKNOWN; }
}
