package ads.bridge;

import com.tapjoy.TJPlacement;

import java.util.ArrayList;

public final class TapjoyListenerResolver implements Function3 {

    public final TapjoyPlacementHolder holder;

    public TapjoyListenerResolver(TapjoyPlacementHolder tapjoyPlacementHolder) {
        this.holder = tapjoyPlacementHolder;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        TJPlacement tJPlacement = (TJPlacement) arrayList.get(0);
        this.holder.getClass();
        return tJPlacement.getListener();
    }
}
