// Stand-in for the Fyber Marketplace SDK's UnitDisplayType (not served here): a plain enum with only the members this project uses.
package com.fyber.inneractive.sdk.config.enums;

public enum UnitDisplayType {
    INTERSTITIAL, REWARDED, BANNER, MRECT, DEFAULT, LANDSCAPE, VERTICAL, SQUARE
}
