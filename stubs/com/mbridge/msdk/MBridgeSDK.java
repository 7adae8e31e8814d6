// Stand-in for the Mintegral SDK's MBridgeSDK (not served here): a plain class with only the members this project uses.
package com.mbridge.msdk;

public final class MBridgeSDK {
    public static final String SDK_VERSION = "standin";
}
