package ads.bridge;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.ArrayList;

public final class CampaignIdFunction implements Function3 {
    public final CampaignContext campaignContext;

    public CampaignIdFunction(CampaignContext campaignContext) {
        this.campaignContext = campaignContext;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext callContext) {
        CampaignEx offer = (CampaignEx) args.get(0);
        this.campaignContext.getClass();
        return offer.getId();
    }
}
