// Stand-in for com.unity3d.ads.core.data.datasource.UniversalRequestDataStoreProvider of the Unity Ads SDK (not served here): the provider whose accessor (a) the merged dispatcher g_2 reaches with kind 0.
// The stand-in SDK never creates one, so that branch never runs; it does nothing.
package com.unity3d.ads.core.data.datasource;

import kotlin.Unit;

public final class UniversalRequestDataStoreProvider {
    private UniversalRequestDataStoreProvider() {}

    public static Object a(UniversalRequestDataStoreProvider provider) { return Unit.INSTANCE; }
}
