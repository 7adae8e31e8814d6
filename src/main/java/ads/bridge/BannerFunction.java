package ads.bridge;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAd;

import java.util.ArrayList;

public final class BannerFunction implements Function3 {

    public final int variant;

    public final AbstractBridge bridge;

    public BannerFunction(AbstractBridge bridge, int variant) {
        this.variant = variant;
        this.bridge = bridge;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext callContext) {
        // 0: Pangle banner view; any other value: Google banner ad size
        switch (this.variant) {
            case 0:
                PAGBannerAd ad = (PAGBannerAd) args.get(0);
                ((BannerAdapter) this.bridge).getClass();
                return ad.getBannerView();
            default:
                ((GoogleMobileAdsAdapter) this.bridge).getClass();
                return ArgumentUtils.getArg(args, 0, BannerAd.class).getAdSize();
        }
    }
}
