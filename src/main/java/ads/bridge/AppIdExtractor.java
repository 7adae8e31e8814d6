package ads.bridge;

import com.fyber.FairBid;

import java.util.ArrayList;

public final class AppIdExtractor implements Function3 {
    public final AdTypeHolder owner;

    public AppIdExtractor(AdTypeHolder owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext kwargs) {
        FairBid.AdsConfig adsConfig = (FairBid.AdsConfig) args.get(0);
        owner.getClass();
        return adsConfig.appId;
    }
}
