package ads.bridge;

import com.yandex.mobile.ads.banner.BannerAdView;

import java.util.ArrayList;

/** The video controller of a Yandex banner (its listener is set by {@link VideoEventListenerFunction}). */
public final class MediatorLoader12 implements Function3 {
    public final YandexAdapter owner;

    public MediatorLoader12(YandexAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        BannerAdView bannerAdView = (BannerAdView) args.get(0);
        this.owner.getClass();
        return bannerAdView.getVideoController();
    }
}
