/*
 * Defers one of several unrelated callbacks until run() is called, picking the branch from the
 * kind fixed at construction. Each branch casts target and payload to the types it expects and
 * hands them on, so a mismatched pair fails with ClassCastException only when run() is called.
 */
package com.unity3d.ads;

public final class CallbackRunnable implements Runnable {
    /**
     * 0, 1 and 2 each have a branch; every other value falls to the default branch, which needs an
     * inner-class target whose this$0 is the ad.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public CallbackRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                com.unity3d.ads.UnityAds.d(
                        (com.unity3d.ads.IUnityAdsInitializationListener) target,
                        (Throwable) payload
                );
                return;
            }
            case 1: {
                ((taltatec.FullscreenAdListener) target).onAdClosed((ads.show.ShowParams) payload);
                return;
            }
            case 2: {
                com.vungle.ads.internal.ui.z_2.a(
                        (com.vungle.ads.internal.ui.z_2) target,
                        (android.webkit.WebView) payload
                );
                return;
            }
            default: {
                // The listener is read from the outer ad through this$0 at run time, so a listener
                // set after construction is still notified.
                io.bidmachine.BidMachineAd$c innerThis = (io.bidmachine.BidMachineAd$c) target;
                io.bidmachine.BidMachineAd ad = innerThis.this$0;
                io.bidmachine.AdListener listener = ad.listener;
                // With no listener set, the failure is dropped and nothing is logged.
                if (listener != null) {
                    ad.log("notify AdShowFailed");
                    listener.onAdShowFailed(ad, (adlog.Log2) payload);
                }
                return;
            }
        }
    }
}
