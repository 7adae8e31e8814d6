package ads.bridge;

import com.fyber.fairbid.internal.Constants;

import java.util.ArrayList;

public final class PlacementTypeResolver implements Function3 {

    public final AdTypeHolder holder;

    public PlacementTypeResolver(AdTypeHolder adTypeHolder) {
        this.holder = adTypeHolder;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        Constants.AdType adType = (Constants.AdType) arrayList.get(0);
        this.holder.getClass();
        return adType.getPlacementType();
    }

}
