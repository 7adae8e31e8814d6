package ads.bridge;

import com.yandex.mobile.ads.rewarded.Reward;

import java.util.ArrayList;

/** The type of a Yandex reward (its amount is read by {@link RewardAmountResolver}). */
public final class MediatorLoader9 implements Function3 {
    public final YandexAdapter owner;

    public MediatorLoader9(YandexAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        Reward reward = (Reward) args.get(0);
        this.owner.getClass();
        return reward.getType();
    }
}
