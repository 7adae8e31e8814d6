// Stand-in for an obfuscated internal class of the Mintegral SDK, com.mbridge.msdk.foundation.tools.q0_2
// (not served): its log tool; a writes a debug line, b an error line.
package com.mbridge.msdk.foundation.tools;

import android.util.Log;

public final class q0_2 {
    private q0_2() {}

    public static void a(String tag, String message) {
        Log.d(tag, message);
    }

    public static void b(String tag, String message) {
        Log.e(tag, message);
    }
}
