// Stand-in for com.inmobi.media.bf_2 of the InMobi SDK (not served here): an internal ad view whose click lambdas (a, b) the merged click listeners reach.
// The stand-in SDK never creates one, so these lambdas never run; they do nothing.
package com.inmobi.media;

import android.view.View;

public final class bf_2 {
    private bf_2() {}

    public static void a(bf_2 owner, View view) {}

    public static void b(bf_2 owner, View view) {}
}
