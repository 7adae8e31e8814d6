// Stand-in for the ironSource Ad Quality SDK's ISAdQualityMediationNetwork (not served here): a plain enum with only the members this project uses.
package com.ironsource.adqualitysdk.sdk;

public enum ISAdQualityMediationNetwork {
    UNKNOWN, LEVEL_PLAY, MAX, ADMOB, DT_FAIR_BID, HELIUM, UNITY, SELF_MEDIATED, OTHER
}
