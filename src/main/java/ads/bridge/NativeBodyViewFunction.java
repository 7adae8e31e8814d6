package ads.bridge;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;

public final class NativeBodyViewFunction implements Function3 {
    public final AdViewHolder2 handler;

    public NativeBodyViewFunction(AdViewHolder2 adViewHolder2) {
        handler = adViewHolder2;
    }

    @Override
    public final Object invoke(ArrayList list, CallContext callContext) {
        handler.getClass();
        Class<UnifiedNativeAdView> cls = UnifiedNativeAdView.class;
        UnifiedNativeAdView adView = ArgumentUtils.getArgument(list, 0, cls);
        return adView.getBodyView();
    }
}
