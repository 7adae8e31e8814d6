package ads.bridge;

import com.ogury.ad.OguryRewardedAd;
import com.ogury.ad.OguryRewardedAdListener;

import java.util.ArrayList;

public final class RewardedListenerBinder implements Function3 {
    public final OguryAdapter binder;

    public RewardedListenerBinder(OguryAdapter binder) {
        this.binder = binder;
    }

    @Override
    public final Object invoke(ArrayList list, CallContext callContext) {
        OguryRewardedAd rewardedAd = (OguryRewardedAd) list.get(0);
        OguryRewardedAdListener listener = (OguryRewardedAdListener) list.get(1);
        binder.getClass();
        rewardedAd.setListener(listener);
        return null;
    }
}
