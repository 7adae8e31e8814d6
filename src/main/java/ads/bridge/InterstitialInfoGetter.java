package ads.bridge;

import com.yandex.mobile.ads.interstitial.InterstitialAd;

import java.util.ArrayList;

public final class InterstitialInfoGetter implements Function3 {
    public final YandexAdapter owner;

    public InterstitialInfoGetter(YandexAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList arguments, CallContext context) {
        InterstitialAd ad = (InterstitialAd) arguments.get(0);
        owner.getClass();
        return ad.getInfo();
    }
}
