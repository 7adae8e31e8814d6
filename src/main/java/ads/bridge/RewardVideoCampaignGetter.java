package ads.bridge;

import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;

import java.util.ArrayList;

public final class RewardVideoCampaignGetter implements Function3 {

    public final CampaignContext owner;

    public RewardVideoCampaignGetter(CampaignContext bannerOwner) {
        owner = bannerOwner;
    }

    @Override
    public final Object invoke(ArrayList list, CallContext callContext) {
        owner.getClass();
        return ((MTGRewardVideoActivity) list.get(0)).getCampaignEx();
    }
}
