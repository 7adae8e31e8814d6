// Stand-in for the Unity Ads SDK's UnityAdsModule (not served here): the module's compiled
// lambda bodies that the project's suppliers call by their short names. No Unity module exists
// here, so each one does nothing and returns Unit.
package com.unity3d.services.core.di;

import android.content.Context;
import kotlin.Unit;

public final class UnityAdsModule {
    public static Object a(Context arg0) { return Unit.INSTANCE; }
    public static Object c(Context arg0, String arg1) { return Unit.INSTANCE; }
    public static Object d(Context arg0) { return Unit.INSTANCE; }
}
