package ads.bridge;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;

import java.util.ArrayList;

public final class NativeAdListenerSetter implements Function3 {
    public final AdSizeProvider provider;

    public NativeAdListenerSetter(AdSizeProvider adSizeProvider) {
        this.provider = adSizeProvider;
    }

    @Override // ads.bridge.Function3
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        ((AppLovinNativeAdImpl) arrayList.get(0)).setEventListener((AppLovinNativeAdEventListener) arrayList.get(1));
        return null;
    }

}
