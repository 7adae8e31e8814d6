package ads.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController;

import java.util.ArrayList;

public final class AdSpotFunction implements Function3 {
    public final AdViewHolder adViewHolder;

    public AdSpotFunction(AdViewHolder adViewHolder) {
        this.adViewHolder = adViewHolder;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext callContext) {
        InneractiveAdViewUnitController controller = (InneractiveAdViewUnitController) args.get(0);
        this.adViewHolder.getClass();
        return controller.getAdSpot();
    }
}
