package ads.bridge;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

public final class NativeAdViewAdvertiserFunction implements Function3 {
    public final AdViewHolder2 holder;

    public NativeAdViewAdvertiserFunction(AdViewHolder2 adViewHolder2) {
        this.holder = adViewHolder2;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        this.holder.getClass();
        return ArgumentUtils.argumentAt(arrayList, 0, NativeAdView.class).getAdvertiserView();
    }
}
