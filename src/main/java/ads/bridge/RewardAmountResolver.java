package ads.bridge;

import com.yandex.mobile.ads.rewarded.Reward;

import java.util.ArrayList;

public final class RewardAmountResolver implements Function3 {
    public final YandexAdapter owner;

    public RewardAmountResolver(YandexAdapter yandexAdapter) {
        this.owner = yandexAdapter;
    }

    @Override // ads.bridge.Function3
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        Reward reward = (Reward) arrayList.get(0);
        this.owner.getClass();
        return reward.getAmount();
    }
}
