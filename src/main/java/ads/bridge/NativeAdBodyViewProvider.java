package ads.bridge;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

public final class NativeAdBodyViewProvider implements Function3 {
    public final AdViewHolder2 source;

    public NativeAdBodyViewProvider(AdViewHolder2 publisherAdViewOwner) {
        this.source = publisherAdViewOwner;
    }

    @Override // ads.bridge.Function3
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        this.source.getClass();
        return ArgumentUtils.getArgument(arrayList, 0, NativeAdView.class).getBodyView();
    }
}
