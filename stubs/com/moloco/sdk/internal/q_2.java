// Stand-in for com.moloco.sdk.internal.q_2 of the Moloco SDK (not served here): an internal factory (a) that
// app.provider.ConfigFactory reaches for index 2. The project only asks ConfigFactory for index 0, so this
// never runs; it gives no value.
package com.moloco.sdk.internal;

import kotlin.Unit;

public final class q_2 {
    private q_2() {}

    public static Object a() { return Unit.INSTANCE; }
}
