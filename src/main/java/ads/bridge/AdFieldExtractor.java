package ads.bridge;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.explorestack.protobuf.adcom.Ad;

import java.util.ArrayList;

public final class AdFieldExtractor implements Function3 {

    public final int kind;
    public final AbstractBridge delegate;

    public AdFieldExtractor(final AbstractBridge delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(ArrayList list, CallContext callContext) {
        switch (kind) {
            case 0:
                Ad.Display.Banner banner = (Ad.Display.Banner) list.get(0);
                ((AdExtractorBase) delegate).getClass();
                return banner.getExtProtoList();
            default:
                AppLovinNativeAdImpl nativeAd = (AppLovinNativeAdImpl) list.get(0);
                ((AdSizeProvider) delegate).getClass();
                return nativeAd.getIconUri();
        }
    }
}
