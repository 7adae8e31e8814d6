/*
 * Defers the reported aspect-ratio message: the render and the scale are captured at construction
 * and passed to reportedAspectRatioMessage on each invoke.
 */
package com.kk.valtara.tradplus.ad.nativead;

import kotlin.jvm.functions.Function0;

public final class NativeRenderScaleFunction implements Function0 { public final float scale;
    public final TradPlusNativeRender render;

    @Override
    public final Object invoke() {
        // The render is passed first and the scale second, as the constructor takes them.
        return TradPlusNativeRender.reportedAspectRatioMessage(render, scale);
    }

    public NativeRenderScaleFunction(TradPlusNativeRender tradPlusNativeRender, float f) {
        render = tradPlusNativeRender;
        scale = f;
    }

}
