// Stand-in for com.applovin.impl.mediation.f_2 of the AppLovin SDK (not served here): the lambda (b) that hands an adapter's init status and message to its x4_2 listener; the merged ai.art.ResultCallback reaches it.
// The stand-in SDK never creates an x4_2, so this lambda never runs; it does nothing.
package com.applovin.impl.mediation;

import com.applovin.impl.x4_2;
import com.applovin.mediation.adapter.MaxAdapter;

public final class f_2 {
    private f_2() {}

    public static void b(x4_2 listener, MaxAdapter.InitializationStatus status, String message) {}
}
