package ads.bridge;

import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd;
import com.unity3d.ads.core.data.model.AdObject;

import java.util.ArrayList;

public final class RewardOpportunityGetter implements Function3 {
    public final AbstractBridge target;
    public final int kind;

    public RewardOpportunityGetter(AbstractBridge target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(ArrayList list, CallContext context) {
        switch (kind) {
            case 0:
                ((GoogleMobileAdsAdapter) target).getClass();
                RewardedAd ad = ArgumentUtils.castArg(list, 0, RewardedAd.class);
                return ad.getRewardItem();
            default:
                AdObject ad2 = (AdObject) list.get(0);
                ((AppHolder) target).getClass();
                return ad2.getOpportunityId();
        }
    }
}
