// Stand-in for Google Mobile Ads SDK (com.google.android.gms:play-services-ads), not served: no network; loads answer with a placeholder ad.
package com.google.android.gms.ads.rewarded;

import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.StandIn;

public final class RewardedAd {
    private final String adUnitId;

    RewardedAd(String adUnitId) { this.adUnitId = adUnitId; }

    public String getAdUnitId() { return adUnitId; }

    public ResponseInfo getResponseInfo() { return new ResponseInfo("stub-" + adUnitId, "com.google.ads.mediation.admob.AdMobAdapter"); }

    public static void load(Context context, final String adUnitId, AdRequest request, final RewardedAdLoadCallback callback) {
        if (StandIn.isEmpty(adUnitId)) {
            StandIn.post(() -> callback.onAdFailedToLoad(StandIn.emptyIdError()));
            return;
        }
        StandIn.post(() -> callback.onAdLoaded(new RewardedAd(adUnitId)));
    }
}
