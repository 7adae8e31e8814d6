package ads.bridge;

import com.inmobi.media.ads.network.common.model.AdResponse;
import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class AdSetOrLinkGetter implements Function3 {
    public final int kind;
    public final AbstractBridge source;

    public AdSetOrLinkGetter(AbstractBridge source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        switch (this.kind) {
            case 0: {
                AdResponse response = (AdResponse) args.get(0);
                ((AdContextOwner) this.source).getClass();
                return response.getAdSets();
            }
            default: {
                CampaignEx campaign = (CampaignEx) args.get(0);
                ((AdHtmlProvider) this.source).getClass();
                return campaign.getLinkType();
            }
        }
    }
}
