package ads.bridge;

import com.amazon.aps.ads.ApsAd;

import java.util.ArrayList;

public final class ApsSlotUuidExtractor implements Function3 {
    public final AdHelper helper;

    public ApsSlotUuidExtractor(AdHelper adHelper) {
        this.helper = adHelper;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        ApsAd apsAd = (ApsAd) arrayList.get(0);
        this.helper.getClass();
        return apsAd.getSlotUuid();
    }
}
