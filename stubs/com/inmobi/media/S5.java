// Stand-in for com.inmobi.media.S5 of the InMobi SDK (not served here): a shrunk internal whose error callback
// body a(S5, Throwable) the merged callbacks in app.callbacks.SwitchFunction5 hand on to. No InMobi SDK runs here,
// so nothing creates an S5 and the body never runs; it gives no value.
package com.inmobi.media;

import kotlin.Unit;

public final class S5 {
    private S5() {}

    public static Object a(S5 target, Throwable error) { return Unit.INSTANCE; }
}
