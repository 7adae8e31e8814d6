package ads.bridge;

import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdView;

import java.util.ArrayList;

public final class BannerListenerFunction implements Function3 {
    public final YandexAdapter holder;

    public BannerListenerFunction(YandexAdapter aVar) {
        this.holder = aVar;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        ((BannerAdView) arrayList.get(0)).setBannerAdEventListener((BannerAdEventListener) arrayList.get(1));
        return null;
    }
}
