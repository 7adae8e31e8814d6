package ads.bridge;

import com.fyber.fairbid.ads.Rewarded;
import com.fyber.fairbid.ads.rewarded.RewardedListener;

import java.util.ArrayList;

public final class RewardedListenerSetter implements Function3 {

    public final AdTypeHolder handler;

    public RewardedListenerSetter(AdTypeHolder demandSourceOwner) {
        handler = demandSourceOwner;
    }

    @Override
    public final Object invoke(ArrayList list, CallContext callContext) {
        handler.getClass();
        Rewarded.setRewardedListener(((RewardedListener) list.get(0)));
        return null;
    }
}
