package ads.bridge;

import com.inmobi.media.ads.network.common.model.AdSet;

import java.util.ArrayList;

public final class AdSetAdsExtractor implements Function3 {
    public final AdContextOwner owner;

    public AdSetAdsExtractor(AdContextOwner adContextOwner) {
        this.owner = adContextOwner;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        AdSet adSet = (AdSet) arrayList.get(0);
        this.owner.getClass();
        return adSet.getAds();
    }
}
