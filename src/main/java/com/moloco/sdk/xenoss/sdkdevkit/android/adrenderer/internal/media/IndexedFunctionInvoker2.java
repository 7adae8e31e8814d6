/*
 * Exposes MediaViewRenderer.render as a Function2: the first argument is cast to RuntimeContext
 * and the second is unboxed from Integer, so a null index throws NullPointerException.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import kotlin.jvm.functions.Function2;

import runtime.RuntimeContext;

public final class IndexedFunctionInvoker2 implements Function2 {
    @Override
    public final Object invoke(Object context, Object index) {
        return MediaViewRenderer.render((RuntimeContext) context, ((Integer) index).intValue());
    }
}
