package ads.bridge;

import com.tapjoy.TJPlacementData;

import java.util.ArrayList;

public final class PlacementNameGetter implements Function3 {

    public final TapjoyPlacementHolder source;

    public PlacementNameGetter(TapjoyPlacementHolder source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList methodArguments, CallContext callee) {
        TJPlacementData placementData = (TJPlacementData) methodArguments.get(0);
        return placementData.getPlacementName();
    }
}
