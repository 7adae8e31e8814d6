// Stand-in for the Moloco SDK's AdShowListener (not served here): show callbacks shared by all Moloco formats.
package com.moloco.sdk.publisher;

public interface AdShowListener {
    void onAdShowSuccess(MolocoAd molocoAd);
    void onAdShowFailed(MolocoAdError molocoAdError);
    void onAdClicked(MolocoAd molocoAd);
    void onAdHidden(MolocoAd molocoAd);
}
