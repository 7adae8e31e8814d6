// Stand-in for the ironSource Ad Quality SDK's IronSourceAdQuality (not served here): a plain class with only the members this project uses.
package com.ironsource.adqualitysdk.sdk;

public final class IronSourceAdQuality {
    public static final String SDK_VERSION = "standin";
    public static String getSDKVersion() { return SDK_VERSION; }
}
