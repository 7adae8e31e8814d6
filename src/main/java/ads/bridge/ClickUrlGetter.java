package ads.bridge;

import com.hyprmx.android.sdk.api.data.OfferCacheEntity;

import java.util.ArrayList;

public final class ClickUrlGetter implements Function3 {
    public final ClickUrlFactory factory;

    public ClickUrlGetter(ClickUrlFactory clickUrlFactory) {
        this.factory = clickUrlFactory;
    }

    @Override // ads.bridge.Function3
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        OfferCacheEntity entity = (OfferCacheEntity) arrayList.get(0);
        return entity.clickThroughUrl;
    }

}
