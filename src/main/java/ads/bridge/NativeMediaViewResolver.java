package ads.bridge;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;

public final class NativeMediaViewResolver implements Function3 {


    public final AdViewHolder2 holder;

    public NativeMediaViewResolver(AdViewHolder2 adViewHolder2) {
        this.holder = adViewHolder2;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        this.holder.getClass();
        return ArgumentUtils.getArgument(arrayList, 0, UnifiedNativeAdView.class).getMediaView();
    }
}
