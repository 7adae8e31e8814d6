// Stand-in for com.unity3d.ads.core.data.datasource.MaxAdRevenueListener of the Unity Ads SDK (not served here): an internal listener whose callback (a, with the revenue bundle and a key) the merged dispatcher reaches.
// The stand-in SDK never creates one, so these lambdas never run; they do nothing.
package com.unity3d.ads.core.data.datasource;

import kotlin.Unit;
import android.os.Bundle;

public final class MaxAdRevenueListener {
    private MaxAdRevenueListener() {}

    public static Object a(Bundle bundle, String key) { return Unit.INSTANCE; }
}
