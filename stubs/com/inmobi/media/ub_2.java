// Stand-in for an obfuscated internal class of the InMobi SDK, com.inmobi.media.ub_2 (not served): a
// handler of the SDK's ad unit messages.
package com.inmobi.media;

import kotlin.Unit;

public final class ub_2 {
    /** Passes the message to the handler for the ad unit; the stand-in has no ad unit traffic to handle. */
    public static void a(Ej adUnit, ub_2 handler, String message) {
    }

    public static Object a(ub_2 handler, Of message) { return Unit.INSTANCE; }
}
