// Stand-in for com.moloco.sdk.internal.n0_2 of the Moloco SDK (not served here): a merged lambda
// (() -> T, picked by kind) that flip.LayerBuilder.layerFlow is lazily built from. Nothing reads
// layerFlow, so the lambda never runs; if it did it would give no value.
package com.moloco.sdk.internal;

import kotlin.jvm.functions.Function0;

public final class n0_2 implements Function0<Object> {
    public final int kind;

    public n0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
