package ads.bridge;

import com.google.android.gms.ads.reward.RewardedVideoAd;

import java.util.ArrayList;

public final class RewardedAdMetadataGetter implements Function3 {
    public final AdViewHolder2 holder;

    public RewardedAdMetadataGetter(final AdViewHolder2 holder) {
        this.holder = holder;
    }

    @Override
    public Object invoke(final ArrayList args, final CallContext ctx) {
        final RewardedVideoAd rewardedVideoAd = ArgumentUtils.getArg(args, 0, RewardedVideoAd.class);
        return rewardedVideoAd.getAdMetadata();
    }
}
