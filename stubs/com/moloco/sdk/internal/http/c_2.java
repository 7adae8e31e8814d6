// Stand-in for com.moloco.sdk.internal.http.c_2 of the Moloco SDK (not served here): an internal
// callback of its HTTP client (invoke, with the value of type lh0.g_2.a_2) that the merged
// androidx.room.e0_2 kind 7 reaches.
// The stand-in SDK never creates one, so this callback never runs; it does nothing.
package com.moloco.sdk.internal.http;

import kotlin.Unit;

public final class c_2 {
    private c_2() {}

    public Object invoke(lh0.g_2.a_2 value) { return Unit.INSTANCE; }
}
