// Stand-in for the TradPlus SDK's BuildConfig (not served here): the version the stand-in reports.
package com.moloco.sdk;

public final class BuildConfig {
    public static final String SDK_VERSION_NAME = "standin";
}
