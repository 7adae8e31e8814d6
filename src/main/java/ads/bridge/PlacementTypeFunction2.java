package ads.bridge;

import com.facebook.ads.internal.adapters.AdAdapter;

import java.util.ArrayList;

public final class PlacementTypeFunction2 implements Function3 {
    public final AdSdkAdapter owner;

    public PlacementTypeFunction2(AdSdkAdapter adSdkAdapter) {
        this.owner = adSdkAdapter;
    }

    @Override // ads.bridge.Function3
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        AdAdapter adAdapter = (AdAdapter) arrayList.get(0);
        this.owner.getClass();
        return adAdapter.getPlacementType();
    }
}
