package ads.bridge;

import com.chartboost.sdk.InPlay.CBInPlay;

import java.util.ArrayList;

public final class InPlayAppNameExtractor implements Function3 {
    public final ChartboostBridge inPlayOwner;

    public InPlayAppNameExtractor(ChartboostBridge inPlayOwner) {
        this.inPlayOwner = inPlayOwner;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        var inPlay = (CBInPlay) args.get(0);
        return inPlay.getAppName();
    }
}
