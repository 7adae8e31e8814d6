package ads.bridge;

import com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial.RewardedInterstitialAd;

import java.util.ArrayList;

public final class RewardedInterstitialMetadataFunction implements Function3 {
    public final GoogleMobileAdsAdapter adSource;

    public RewardedInterstitialMetadataFunction(GoogleMobileAdsAdapter adSource) {
        this.adSource = adSource;
    }

    @Override
    public final Object invoke(ArrayList params, CallContext invocation) {
        final RewardedInterstitialAd ad = ArgumentUtils.getArgument(params, 0, RewardedInterstitialAd.class);
        return ad.getAdMetadata();
    }
}
