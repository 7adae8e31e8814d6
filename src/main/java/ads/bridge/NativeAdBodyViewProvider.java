package ads.bridge;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

public final class NativeAdBodyViewProvider implements Function3 {
    public final PublisherAdViewOwner source;

    public NativeAdBodyViewProvider(PublisherAdViewOwner publisherAdViewOwner) {
        this.source = publisherAdViewOwner;
    }

    @Override // ads.bridge.Function3
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        this.source.getClass();
        return ((NativeAdView) ArgumentUtils.getArgument(arrayList, 0, NativeAdView.class)).getBodyView();
    }
}
