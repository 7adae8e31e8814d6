// Stand-in for the ironSource Ad Quality SDK's ISAdQualityDeviceIdType (not served here): a plain enum with only the members this project uses.
package com.ironsource.adqualitysdk.sdk;

public enum ISAdQualityDeviceIdType {
    NONE, GAID
}
