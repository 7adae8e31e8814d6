package ads.bridge;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.ArrayList;

public final class PublisherAdSizeExtractor implements Function3 {
    public final AdViewHolder2 adSizeOwner;

    public PublisherAdSizeExtractor(AdViewHolder2 adSizeOwner) {
        this.adSizeOwner = adSizeOwner;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        Class<PublisherAdView> viewType = PublisherAdView.class;
        PublisherAdView adView = ArgumentUtils.getArg(args, 0, viewType);
        return adView.getAdSize();
    }
}
