package ads.bridge;

import com.applovin.sdk.AppLovinAd;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.out.Campaign;

import java.util.ArrayList;

public final class AdAttributeResolver implements Function3 {

    public final int mode;
    public final AbstractBridge holder;

    public AdAttributeResolver(AbstractBridge abstractBridge, int i) {
        this.mode = i;
        this.holder = abstractBridge;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        switch (this.mode) {
            case 0:
                AppLovinAd appLovinAd = (AppLovinAd) arrayList.get(0);
                ((AdSizeProvider) this.holder).getClass();
                return appLovinAd.getZoneId();
            default:
                Campaign campaign = (CampaignEx) arrayList.get(0);
                ((AdHtmlProvider) this.holder).getClass();
                return campaign.getPackageName();
        }
    }
}
