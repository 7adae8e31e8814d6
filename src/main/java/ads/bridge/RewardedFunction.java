package ads.bridge;

import java.util.ArrayList;
import java.util.Objects;

import net.pubnative.lite.sdk.vpaid.VideoAd;

public final class RewardedFunction implements Function3 {

    public final AdCreativeHolder owner;

    public RewardedFunction(AdCreativeHolder owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList list, CallContext context) {
        VideoAd ad = (VideoAd) list.get(0);
        AdCreativeHolder holder = this.owner;
        Objects.requireNonNull(holder);
        return ad.isRewarded();
    }
}
