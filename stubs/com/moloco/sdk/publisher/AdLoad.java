// Stand-in for the Moloco SDK's AdLoad (not served here): loading an ad from a bid response.
package com.moloco.sdk.publisher;

public interface AdLoad {
    interface Listener {
        void onAdLoadSuccess(MolocoAd molocoAd);
        void onAdLoadFailed(MolocoAdError molocoAdError);
    }

    void load(String bidResponseJson, Listener listener);

    boolean isLoaded();
}
