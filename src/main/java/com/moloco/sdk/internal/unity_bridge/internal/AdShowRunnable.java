/*
 * Kind-switched Runnable for deferred callbacks. Kind 0 reports a click on a MolocoAd to the Unity
 * show callback, and any other kind passes a BidTokenCallback and a LazyValue to y2_2.a. Both
 * slots are cast when run executes, so arguments that do not match the kind fail at that point.
 */
package com.moloco.sdk.internal.unity_bridge.internal;

import com.moloco.sdk.internal.unity_bridge.MolocoUnityShowCallback;
import com.moloco.sdk.publisher.MolocoAd;
import com.vungle.ads.BidTokenCallback;
import com.vungle.ads.internal.y2_2;

import values.LazyValue;

public final class AdShowRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public AdShowRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // The ad travels as the payload, while the callback is the target.
                UnityInterstitialBridge.reportClicked((MolocoUnityShowCallback) this.target, (MolocoAd) this.payload);
                return;
            default:
                Object value = this.payload;
                // The default branch covers every kind other than 0.
                y2_2.a((BidTokenCallback) this.target, (LazyValue) value);
                return;
        }
    }
}
