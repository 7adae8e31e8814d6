// Stand-in for com.vungle.ads.internal.util.y_2 of the Vungle SDK (not served here): its thread utility's posted lambda (b), which runs the block it was handed; the merged app.keyboard.support.MultiTaskRunnable posts it.
package com.vungle.ads.internal.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class y_2 {
    private y_2() {}

    public static void b(Function0<Unit> block) {
        block.invoke();
    }
}
