package ads.bridge;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.ArrayList;

public final class MediaViewExtractor implements Function3 {
    public final AdViewHolder2 owner;

    public MediaViewExtractor(AdViewHolder2 owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext kwargs) {
        Class<NativeAppInstallAdView> cls = NativeAppInstallAdView.class;
        owner.getClass();
        return ArgumentUtils.castArg(args, 0, cls).getMediaView();
    }
}
