// Stand-in for the Pangle SDK's TTAdSdk (not served here): a plain class with only the members this project uses.
package com.bytedance.sdk.openadsdk;

public final class TTAdSdk {
    public static String getSdkVersion() { return "standin"; }
}
