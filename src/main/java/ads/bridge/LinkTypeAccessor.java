package ads.bridge;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.ArrayList;

public final class LinkTypeAccessor implements Function3 {
    public final CampaignContext source;

    public LinkTypeAccessor(CampaignContext source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        CampaignEx campaign = (CampaignEx) args.get(0);
        this.source.getClass();
        return campaign.getLinkType();
    }
}
