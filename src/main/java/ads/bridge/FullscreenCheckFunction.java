package ads.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import java.util.ArrayList;

public final class FullscreenCheckFunction implements Function3 {
    public final AdViewHolder adContentAccessor;

    public FullscreenCheckFunction(AdViewHolder adViewHolder) {
        this.adContentAccessor = adViewHolder;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        InneractiveAdSpot inneractiveAdSpot = (InneractiveAdSpot) arrayList.get(0);
        this.adContentAccessor.getClass();
        return inneractiveAdSpot.getAdContent().isFullscreenAd();
    }
}
