package ads.bridge;

import java.util.ArrayList;

import tv.superawesome.sdk.publisher.SABannerAd;
import tv.superawesome.sdk.publisher.SAInterface;

public final class BannerListenerBinder implements Function3 {
    public final SuperAwesomeHolder binder;

    public BannerListenerBinder(SuperAwesomeHolder binder) {
        this.binder = binder;
    }

    @Override
    public final Object invoke(ArrayList list, CallContext callContext) {
        SABannerAd bannerAd = (SABannerAd) list.get(0);
        SAInterface listener = (SAInterface) list.get(1);
        binder.getClass();
        bannerAd.setListener(listener);
        return null;
    }
}
