package ads.bridge;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.ArrayList;

public final class StarRatingViewExtractor implements Function3 {
    public final AdViewHolder2 source;

    public StarRatingViewExtractor(AdViewHolder2 adMobAdViewHolder) {
        this.source = adMobAdViewHolder;
    }

    @Override
    public final Object invoke(ArrayList list, CallContext context) {
        NativeAppInstallAdView adView = ArgumentUtils.getArgument(list, 0, NativeAppInstallAdView.class);
        return adView.getStarRatingView();
    }
}
