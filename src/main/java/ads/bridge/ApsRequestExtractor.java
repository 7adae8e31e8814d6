package ads.bridge;

import com.amazon.aps.ads.ApsAd;

import java.util.ArrayList;

public final class ApsRequestExtractor implements Function3 {
    public final AdHelper owner;

    public ApsRequestExtractor(AdHelper owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext kwargs) {
        ApsAd apsAd = (ApsAd) args.get(0);
        owner.getClass();
        return apsAd.getApsAdRequest();
    }
}
