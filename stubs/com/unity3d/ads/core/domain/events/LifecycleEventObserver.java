// Stand-in for com.unity3d.ads.core.domain.events.LifecycleEventObserver of the Unity Ads SDK (not served here): its lifecycle event observer, whose job completion handler (a) gets the failure.
// The stand-in SDK never creates one, so these lambdas never run; they do nothing.
package com.unity3d.ads.core.domain.events;

public final class LifecycleEventObserver {
    private LifecycleEventObserver() {}

    public static void a(LifecycleEventObserver observer, Throwable cause) {}
}
