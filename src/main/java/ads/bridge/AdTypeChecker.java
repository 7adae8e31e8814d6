package ads.bridge;

import com.applovin.sdk.AppLovinAd;
import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class AdTypeChecker implements Function3 {

    public final int type;
    public final AbstractBridge adHolder;

    public AdTypeChecker(
            AbstractBridge adHolder,
            int type
    ) {
        this.type = type;
        this.adHolder = adHolder;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        switch (type) {
            case 0: {
                return isVideoAd(args, context);
            }

            default: {
                return ((CampaignEx) args.get(0))
                        .getHtmlUrl();
            }
        }
    }

    private Object isVideoAd(ArrayList args, CallContext context) {
        return ((AppLovinAd) args.get(0))
            .isVideoAd();
    }

}
