// Stand-in for com.moloco.sdk.publisher.f_2 of the Moloco SDK (not served here): a merged lambda
// (() -> T, picked by kind) that zallerio.ZalleRioFlowHolder's `state` is lazily built from.
// Nothing reads that state, so the lambda never runs; if it did it would give no value.
package com.moloco.sdk.publisher;

import kotlin.jvm.functions.Function0;

public final class f_2 implements Function0<Object> {
    public final int kind;

    public f_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
