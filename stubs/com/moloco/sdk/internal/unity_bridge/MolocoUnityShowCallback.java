// Stand-in for the Moloco SDK's MolocoUnityShowCallback (not served here): the show callback its
// Unity bridge reports to, by ad unit id.
package com.moloco.sdk.internal.unity_bridge;

public interface MolocoUnityShowCallback {
    void onAdShowSuccess(String adUnitId);
    void onAdShowFailed(String adUnitId, String error);
    void onAdClicked(String adUnitId);
    void onAdHidden(String adUnitId);
}
