// Stand-in for com.moloco.sdk.acm.db.e_2 of the Moloco SDK's metrics store (not served here): an internal store
// object whose suspend-callback lambda (f) the merged app.callbacks.UiEventCallback kind 2 reaches.
// The stand-in SDK keeps no metrics store and never creates one, so it never runs; it does nothing.
package com.moloco.sdk.acm.db;

import async.SuspendCallback;
import kotlin.Unit;

public final class e_2 {
    private e_2() {}

    public Object f(SuspendCallback callback) { return Unit.INSTANCE; }
}
