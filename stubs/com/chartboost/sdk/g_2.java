// Stand-in for an internal class of the Chartboost SDK (obfuscated com.chartboost.sdk.g, not served here): only the static field this project reads.
package com.chartboost.sdk;

public final class g_2 {
    /** The SDK's default object; null until the SDK sets it. */
    public static volatile Object d;
}
