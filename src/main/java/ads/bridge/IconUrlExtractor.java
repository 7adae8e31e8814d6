package ads.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.out.Campaign;

import java.util.ArrayList;

public final class IconUrlExtractor implements Function3 {
    public final AdHtmlProvider owner;

    public IconUrlExtractor(AdHtmlProvider owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext kwargs) {
        Campaign campaign = (CampaignEx) args.get(0);
        owner.getClass();
        return campaign.getIconUrl();
    }
}
