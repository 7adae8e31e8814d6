package ads.bridge;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;

public final class NativeIconGetter2 implements Function3 {

    public final AdViewHolder2 source;

    public NativeIconGetter2(AdViewHolder2 source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList methodArguments, CallContext callee) {
        Class<UnifiedNativeAdView> cls = UnifiedNativeAdView.class;
        UnifiedNativeAdView adView = ArgumentUtils.getArgument(methodArguments, 0, cls);
        return adView.getIconView();
    }
}
