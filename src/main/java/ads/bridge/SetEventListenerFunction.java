package ads.bridge;

import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;

import java.util.ArrayList;

public final class SetEventListenerFunction implements Function3 {
    public final YandexAdapter eventHandler;

    public SetEventListenerFunction(YandexAdapter yandexAdapter) {
        this.eventHandler = yandexAdapter;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        RewardedAd rewardedAd = (RewardedAd) arrayList.get(0);
        RewardedAdEventListener rewardedAdEventListener = (RewardedAdEventListener) arrayList.get(1);
        this.eventHandler.getClass();
        rewardedAd.setAdEventListener(rewardedAdEventListener);
        return null;
    }
}
