// Stand-in for the Mintegral SDK (old package)'s MIntegralSDKFactory (not served here): a plain class with only the members this project uses.
package com.mintegral.msdk.out;

public final class MIntegralSDKFactory {
    private static final Object SDK = new Object();
    public static Object getMIntegralSDK() { return SDK; }
}
