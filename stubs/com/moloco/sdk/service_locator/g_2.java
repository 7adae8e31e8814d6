// Stand-in for com.moloco.sdk.service_locator.g_2 of the Moloco SDK's service locator (not served here): the
// initializer lambda, picked by kind, that performance.threshold.ResourceMonitor's init hands to lazy().
// That lazy value is never read, so invoke never runs; the stand-in SDK has no services to build.
package com.moloco.sdk.service_locator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class g_2 implements Function0<Object> {
    public final int kind;

    public g_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
