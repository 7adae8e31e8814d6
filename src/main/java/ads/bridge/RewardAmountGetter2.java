package ads.bridge;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;

import java.util.ArrayList;

public final class RewardAmountGetter2 implements Function3 {

    public final BannerExpressOwner owner;

    public RewardAmountGetter2(BannerExpressOwner bannerExpressOwner) {
        owner = bannerExpressOwner;
    }

    @Override
    public final Object invoke(ArrayList list, CallContext callContext) {
        owner.getClass();
        return ((PAGRewardItem) list.get(0)).getRewardAmount();
    }
}
