/*
 * Kotlin Function0 that picks its work by kind: a static forward, a one-time drain of a deferred
 * supplier list, a readiness message, or a log line saying a loaded view is waiting to be
 * attached.
 */
package com.unity3d.ads.core.domain;

public final class AdLoadSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public AdLoadSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return HandleInvocationsFromAdViewer.x((HandleInvocationsFromAdViewer) this.target);
            case 1: {
                imaging.DeferredLists c = (imaging.DeferredLists) this.target;
                // Each element of primary must be a Function0 that returns a List; the loop
                // appends every result to one new list, in order.
                java.util.List list = c.primary;
                java.util.List items = new java.util.ArrayList();
                for (Object o : list) {
                    kotlin.jvm.functions.Function0 g = (kotlin.jvm.functions.Function0)o;
                    // If a supplier throws, primary is not reassigned and the partial list is
                    // discarded.
                    java.util.List b = (java.util.List)g.invoke();
                    kotlin.collections.a0_2.s((java.lang.Iterable)b, items);
                }
                // Reassigning primary after the loop means a later call walks the new value, not
                // the suppliers that just ran.
                c.primary = kotlin.collections.h0_2.a;
                return (java.util.List)items;
            }
            case 2:
                return ads.model.EmbeddedAd.isReadyDestroyedMessage((ads.model.EmbeddedAd) this.target);
            default:
                // Example: target "banner" gives "------------ banner loaded, view not attached,
                // wait for attach --------------".
                return app.ads.LogFormatter.concat(new StringBuilder("------------ "), (String) this.target, " loaded, view not attached, wait for attach --------------");
        }
    }
}
