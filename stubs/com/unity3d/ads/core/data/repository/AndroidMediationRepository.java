// Stand-in for com.unity3d.ads.core.data.repository.AndroidMediationRepository of the Unity Ads SDK (not served here): the internal mediation repository whose lambda (a) the merged dispatcher reaches.
// The stand-in SDK never creates one, so these lambdas never run; they do nothing.
package com.unity3d.ads.core.data.repository;

import kotlin.Unit;

public final class AndroidMediationRepository {
    private AndroidMediationRepository() {}

    public static Object a(AndroidMediationRepository repository) { return Unit.INSTANCE; }
}
