// Stand-in for an obfuscated internal class of the InMobi SDK, com.inmobi.media.a0_2 (not served):
// the receiver of the SDK's ad assets; the project's merged callback hands them on.
package com.inmobi.media;

public final class a0_2 {
    /** Hands the ad assets (null when there are none) to the receiver; the stand-in loads no assets, so there is nothing to bind. */
    public static void a(a0_2 receiver, X assets) {
    }
}
