package ads.bridge;

import com.inmobi.ads.AdContainer;

import java.util.ArrayList;

public final class AdContainerDataModelFunction implements Function3 {
    public final AdContextOwner holder;

    public AdContainerDataModelFunction(AdContextOwner adContextOwner) {
        this.holder = adContextOwner;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        AdContainer adContainer = (AdContainer) arrayList.get(0);
        this.holder.getClass();
        return adContainer.getDataModel();
    }
}
