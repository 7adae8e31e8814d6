package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class VideoUrlsAccessor implements Function3 {
    public final AdCreativeHolder source;

    public VideoUrlsAccessor(AdCreativeHolder source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        AdParams adData = (AdParams) args.get(0);
        this.source.getClass();
        return adData.getVideoFileUrlsList();
    }
}
