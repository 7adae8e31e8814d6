package ads.bridge;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;

import java.util.ArrayList;

public final class RewardNameFunction implements Function3 {
    public final BannerAdapter owner;

    public RewardNameFunction(BannerAdapter bannerAdapter) {
        this.owner = bannerAdapter;
    }

    @Override // ads.bridge.Function3
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        PAGRewardItem rewardItem = (PAGRewardItem) arrayList.get(0);
        this.owner.getClass();
        return rewardItem.getRewardName();
    }
}
