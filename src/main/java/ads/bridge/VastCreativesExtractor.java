package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.VastAdSource;

public final class VastCreativesExtractor implements Function3 {
    public final AdCreativeHolder owner;

    public VastCreativesExtractor(AdCreativeHolder owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext kwargs) {
        VastAdSource vastAdSource = (VastAdSource) args.get(0);
        owner.getClass();
        return vastAdSource.getCreatives();
    }
}
