package ads.bridge;

import com.amazon.aps.ads.ApsAd;

import java.util.ArrayList;

public final class PricePointFunction implements Function3 {
    public final AdHelper owner;

    public PricePointFunction(AdHelper adHelper) {
        this.owner = adHelper;
    }

    @Override
    public final Object invoke(ArrayList arg, CallContext context) {
        ApsAd apsAd = (ApsAd) arg.get(0);
        this.owner.getClass();
        return apsAd.getPricePoint();
    }
}
