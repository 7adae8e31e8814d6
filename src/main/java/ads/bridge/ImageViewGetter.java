package ads.bridge;

import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.ArrayList;

public final class ImageViewGetter implements Function3 {
    public final AdViewHolder2 holder;

    public ImageViewGetter(AdViewHolder2 adViewHolder2) {
        this.holder = adViewHolder2;
    }

    @Override // ads.bridge.Function3
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return ArgumentUtils.castArg(arrayList, 0, NativeContentAdView.class).getImageView();
    }

}
