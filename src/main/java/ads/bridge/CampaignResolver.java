package ads.bridge;

import com.vungle.warren.model.Advertisement;

import java.util.ArrayList;

public final class CampaignResolver implements Function3 {
    public final PlacementSource owner;

    public CampaignResolver(PlacementSource owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext tracker) {
        Advertisement advertisement = (Advertisement) args.get(0);
        this.owner.getClass();
        return advertisement.getCampaign();
    }
}
