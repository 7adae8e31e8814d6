/*
 * Adapts NativeAdFactory.create to the untyped three-argument TriFunction, so a caller holding a
 * generic function can build a native ad from a context and two view specs.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import android.content.Context;

import functions.TriFunction;
import nativeview.ViewSpec;

public final class NativeAdFactoryInvoker implements TriFunction {
    @Override // functions.TriFunction
    public final Object invoke(Object context, Object spec, Object otherSpec) {
        // Arguments are cast in the order context, spec, otherSpec, and a wrong type fails with
        // ClassCastException.
        return NativeAdFactory.create((Context) context, (ViewSpec) spec, (ViewSpec) otherSpec);
    }
}
