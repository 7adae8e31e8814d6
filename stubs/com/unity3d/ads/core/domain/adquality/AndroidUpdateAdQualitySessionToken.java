// Stand-in for com.unity3d.ads.core.domain.adquality.AndroidUpdateAdQualitySessionToken of the Unity Ads SDK (not served here): the internal ad quality session-token use case whose lambda (a, with the token) the merged supplier reaches.
// The stand-in SDK never creates one, so these lambdas never run; they do nothing.
package com.unity3d.ads.core.domain.adquality;

import kotlin.Unit;

public final class AndroidUpdateAdQualitySessionToken {
    private AndroidUpdateAdQualitySessionToken() {}

    public static Object a(String token) { return Unit.INSTANCE; }
}
