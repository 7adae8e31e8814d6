// Stand-in for Google's Unity Ads mediation adapter (com.google.ads.mediation.unity, not served here):
// only the token callback of its signal collection, which hands the Unity token on as the signals.
package com.google.ads.mediation.unity;

import com.google.android.gms.ads.mediation.rtb.SignalCallbacks;

public final class UnityMediationAdapter {
    private UnityMediationAdapter() {}

    public static void a(SignalCallbacks signalCallbacks, String token) {
        signalCallbacks.onSuccess(token);
    }
}
