package ads.bridge;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

public final class NativePriceGetter implements Function3 {
    public final AdViewHolder2 owner;

    public NativePriceGetter(AdViewHolder2 owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList list, CallContext context) {
        Class<NativeAdView> type = NativeAdView.class;
        owner.getClass();
        NativeAdView view = ArgumentUtils.castArg(list, 0, type);
        return view.getPriceView();
    }
}
