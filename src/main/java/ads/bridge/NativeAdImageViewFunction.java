package ads.bridge;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

public final class NativeAdImageViewFunction implements Function3 {

    public final AdViewHolder2 helper;

    public NativeAdImageViewFunction(AdViewHolder2 helper) {
        this.helper = helper;
    }

    @Override
    public final Object invoke(ArrayList argumentList, CallContext ctx) {
        NativeAdView ad = ArgumentUtils.getTyped(argumentList, 0, NativeAdView.class);

        return ad.getImageView();
    }
}
