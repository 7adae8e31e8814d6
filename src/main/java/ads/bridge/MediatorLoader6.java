package ads.bridge;

import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;

import java.util.ArrayList;

/** Sets the event listener of a Yandex interstitial ad (the interstitial counterpart of {@link SetEventListenerFunction}). */
public final class MediatorLoader6 implements Function3 {
    public final YandexAdapter owner;

    public MediatorLoader6(YandexAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        InterstitialAd ad = (InterstitialAd) args.get(0);
        InterstitialAdEventListener listener = (InterstitialAdEventListener) args.get(1);
        this.owner.getClass();
        ad.setAdEventListener(listener);
        return null;
    }
}
