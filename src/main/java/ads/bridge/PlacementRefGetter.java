package ads.bridge;

import com.vungle.ads.internal.model.Placement;

import java.util.ArrayList;

public final class PlacementRefGetter implements Function3 {
    public final AppNodeHolder holder;

    public PlacementRefGetter(AppNodeHolder appNodeHolder) {
        this.holder = appNodeHolder;
    }

    @Override // ads.bridge.Function3
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return ((Placement) arrayList.get(0)).getReferenceId();
    }

}
