// Stand-in for com.unity3d.ads.core.data.datasource.CachedFIdDataSource of the Unity Ads SDK (not served here): an internal id data source whose failure callback (a) the merged dispatcher reaches.
// The stand-in SDK never creates one, so these lambdas never run; they do nothing.
package com.unity3d.ads.core.data.datasource;

import kotlin.Unit;

public final class CachedFIdDataSource {
    private CachedFIdDataSource() {}

    public static Object a(CachedFIdDataSource source, Throwable cause) { return Unit.INSTANCE; }
}
