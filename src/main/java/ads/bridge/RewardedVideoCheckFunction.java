package ads.bridge;

import com.vungle.ads.internal.model.Placement;

import java.util.ArrayList;

public final class RewardedVideoCheckFunction implements Function3 {
    public final AppNodeHolder placementSource;

    public RewardedVideoCheckFunction(AppNodeHolder placementSource) {
        this.placementSource = placementSource;
    }

    @Override
    public final Object invoke(ArrayList params, CallContext invocation) {
        final Placement placement = (Placement) params.get(0);
        return placement.isRewardedVideo();
    }
}
