package ads.bridge;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

public final class NativeIconGetter implements Function3 {
    public final AdViewHolder2 holder;

    public NativeIconGetter(final AdViewHolder2 holder) {
        this.holder = holder;
    }

    @Override
    public Object invoke(final ArrayList args, final CallContext ctx) {
        final NativeAdView adView = ArgumentUtils.getArg(args, 0, NativeAdView.class);
        return adView.getIconView();
    }
}
