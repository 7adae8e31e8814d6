package ads.bridge;

import com.amazon.aps.ads.ApsAd;

import java.util.ArrayList;

public final class ApsAdViewHandler implements Function3 {

    public final AdHelper owner;

    public ApsAdViewHandler(AdHelper owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        ApsAd ad = (ApsAd) args.get(0);
        return ad.getAdView();
    }
}
