// Stand-in for the Moloco SDK's MolocoUnityLoadCallback (not served here): the load callback its
// Unity bridge reports to, by ad unit id.
package com.moloco.sdk.internal.unity_bridge;

public interface MolocoUnityLoadCallback {
    void onAdLoadSuccess(String adUnitId);
    void onAdLoadFailed(String adUnitId, String error);
}
