package ads.bridge;

import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.ArrayList;

public final class BodyViewExtractor implements Function3 {
    public final AdViewHolder2 owner;

    public BodyViewExtractor(AdViewHolder2 owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext kwargs) {
        Class<NativeContentAdView> cls = NativeContentAdView.class;
        owner.getClass();
        return ArgumentUtils.castArg(args, 0, cls).getBodyView();
    }
}
