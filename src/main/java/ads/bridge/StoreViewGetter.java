package ads.bridge;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;

public final class StoreViewGetter implements Function3 {
    public final AdViewHolder2 holder;

    public StoreViewGetter(AdViewHolder2 adViewHolder2) {
        this.holder = adViewHolder2;
    }

    @Override // ads.bridge.Function3
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return ArgumentUtils.castArg(arrayList, 0, UnifiedNativeAdView.class).getStoreView();
    }

}
