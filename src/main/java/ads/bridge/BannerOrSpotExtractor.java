package ads.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdRequest;
import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class BannerOrSpotExtractor implements Function3 {
    public final int kind;
    public final AbstractBridge owner;

    public BannerOrSpotExtractor(AbstractBridge owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext kwargs) {
        switch (kind) {
            case 0:
                CampaignEx campaignEx = (CampaignEx) args.get(0);
                ((AdHtmlProvider) owner).getClass();
                return campaignEx.getBannerUrl();
            default:
                InneractiveAdRequest inneractiveAdRequest = (InneractiveAdRequest) args.get(0);
                ((AdViewHolder) owner).getClass();
                return inneractiveAdRequest.getSpotId();
        }
    }
}
