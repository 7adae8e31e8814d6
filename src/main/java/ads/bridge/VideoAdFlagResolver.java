package ads.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import java.util.ArrayList;

public final class VideoAdFlagResolver implements Function3 {
    public final AdViewHolder owner;

    public VideoAdFlagResolver(AdViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext tracker) {
        InneractiveAdSpot spot = (InneractiveAdSpot) args.get(0);
        this.owner.getClass();
        return spot.getAdContent().isVideoAd();
    }
}
