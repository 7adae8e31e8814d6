package ads.bridge;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.ArrayList;

public final class CampaignAdTypeGetterFunction implements Function3
{
    public final CampaignContext owner;

    public CampaignAdTypeGetterFunction(CampaignContext campaignContext) {
        this.owner = campaignContext;
    }

    @Override // ads.bridge.Function3
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        CampaignEx campaignEx = (CampaignEx) arrayList.get(0);
        return campaignEx.getAdType();
    }
}
