package ads.bridge;

import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd;

import java.util.ArrayList;

public final class RewardedAdMetadataProvider implements Function3 {
    public final GoogleMobileAdsAdapter source;

    public RewardedAdMetadataProvider(GoogleMobileAdsAdapter googleMobileAdsAdapter) {
        this.source = googleMobileAdsAdapter;
    }

    @Override // ads.bridge.Function3
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        this.source.getClass();
        return ArgumentUtils.getArgument(arrayList, 0, RewardedAd.class).getAdMetadata();
    }
}
