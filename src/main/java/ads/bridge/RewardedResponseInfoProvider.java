package ads.bridge;

import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd;

import java.util.ArrayList;

public final class RewardedResponseInfoProvider implements Function3 {

    public final GoogleMobileAdsAdapter owner;

    public RewardedResponseInfoProvider(GoogleMobileAdsAdapter owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(ArrayList args, CallContext ctx) {
        owner.getClass();
        RewardedAd ad = ArgumentUtils.getArgument(args, 0, RewardedAd.class);
        return ad.getResponseInfo();
    }
}
