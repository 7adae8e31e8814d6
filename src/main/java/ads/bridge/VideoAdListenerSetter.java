package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.VideoAd;
import net.pubnative.lite.sdk.vpaid.VideoAdListener;

public final class VideoAdListenerSetter implements Function3 {
    public final AdCreativeHolder holder;

    public VideoAdListenerSetter(final AdCreativeHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object invoke(final ArrayList args, final CallContext ctx) {
        VideoAd ad = (VideoAd) args.get(0);
        VideoAdListener ring = (VideoAdListener) args.get(1);
        ad.setAdListener(ring);
        return null;
    }
}
