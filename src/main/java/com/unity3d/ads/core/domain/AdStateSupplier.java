/*
 * Kotlin Function0 that forwards its target for kind 0, drains the secondary deferred list for
 * kind 1, and otherwise returns a log string. The drain works like the primary drain in
 * AdLoadSupplier but uses the other field, so the two lists are consumed on their own.
 */
package com.unity3d.ads.core.domain;

import java.util.Collection;

public final class AdStateSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public AdStateSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return HandleInvocationsFromAdViewer.i((HandleInvocationsFromAdViewer) this.target);
            case 1: {
                imaging.DeferredLists c = (imaging.DeferredLists) this.target;
                // Every element must be a Function0 that returns a List; all results are merged in
                // order into one new list.
                java.util.List list = c.secondary;
                java.util.List items = new java.util.ArrayList();
                for (Object o : list) {
                    kotlin.jvm.functions.Function0 g = (kotlin.jvm.functions.Function0)o;
                    java.util.List b = (java.util.List)g.invoke();
                    kotlin.collections.a0_2.s( (Iterable<? extends Collection>)b, items);
                }
                // secondary is reassigned only after every supplier returns; if one throws, the
                // field keeps its old value.
                c.secondary = kotlin.collections.h0_2.a;
                return (java.util.List)items;
            }
            case 2:
                return "markUnlockState() -> type=" + (String) this.target;
            // The default branch expects a rewarded listener and prefixes the message with its
            // reportOid, e.g. "r9 Max, onAdHidden".
            default: return app.ads.LogFormatter.concat(new StringBuilder(), ((ads.rewarded2.BaseRewardedListener) this.target).reportOid, " Max, onAdHidden");
        }
    }
}
