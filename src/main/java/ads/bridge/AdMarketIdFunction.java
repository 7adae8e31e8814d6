package ads.bridge;

import com.vungle.warren.model.Advertisement;

import java.util.ArrayList;

public final class AdMarketIdFunction implements Function3 {
    public final PlacementSource owner;

    public AdMarketIdFunction(PlacementSource placementSource) {
        this.owner = placementSource;
    }

    @Override // ads.bridge.Function3
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        Advertisement advertisement = (Advertisement) arrayList.get(0);
        this.owner.getClass();
        return advertisement.getAdMarketId();
    }
}
