package ads.bridge;

import com.explorestack.protobuf.adcom.Ad;

import java.util.ArrayList;

public final class AdMarkupGetter implements Function3 {
    public final AdExtractorBase source;

    public AdMarkupGetter(AdExtractorBase source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        Ad.Video video = (Ad.Video) args.get(0);
        this.source.getClass();
        return video.getAdm();
    }
}
