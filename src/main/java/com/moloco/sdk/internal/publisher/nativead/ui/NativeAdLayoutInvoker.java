/*
 * Adapts NativeAdLayout.create to the untyped three-argument TriFunction, taking a context and two
 * view specs in that order.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import android.content.Context;

import functions.TriFunction;
import nativeview.ViewSpec;

public final class NativeAdLayoutInvoker implements TriFunction {
    @Override // functions.TriFunction
    public final Object invoke(Object context, Object spec, Object otherSpec) {
        // Any argument of the wrong type fails here with ClassCastException before the layout is
        // created.
        return NativeAdLayout.create((Context) context, (ViewSpec) spec, (ViewSpec) otherSpec);
    }
}
