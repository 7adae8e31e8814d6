// Stand-in for the HyprMX SDK's PlacementType (not served here): a plain enum with only the members this project uses.
package com.hyprmx.android.sdk.placement;

public enum PlacementType {
    INTERSTITIAL, REWARDED, BANNER, INVALID
}
