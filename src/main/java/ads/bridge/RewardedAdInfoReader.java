package ads.bridge;

import com.yandex.mobile.ads.rewarded.RewardedAd;

import java.util.ArrayList;

public final class RewardedAdInfoReader implements Function3 {

    public final YandexAdapter host;

    public RewardedAdInfoReader(YandexAdapter host) {
        this.host = host;
    }

    @Override
    public Object invoke(ArrayList argsList, CallContext callContext) {
        RewardedAd ad = (RewardedAd)argsList.get(0);
        return ad.getInfo();
    }
}
