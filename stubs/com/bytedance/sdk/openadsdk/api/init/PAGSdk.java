// Stand-in for the Pangle SDK's PAGSdk (not served here): a plain class with only the members this project uses.
package com.bytedance.sdk.openadsdk.api.init;

public final class PAGSdk {
    public static String getSDKVersion() { return "standin"; }
}
