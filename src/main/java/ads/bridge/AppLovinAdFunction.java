package ads.bridge;

import com.applovin.sdk.AppLovinAd;
import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class AppLovinAdFunction implements Function3 {
    public final int kind;
    public final AbstractBridge owner;

    public AppLovinAdFunction(AbstractBridge abstractBridge, int i) {
        this.kind = i;
        this.owner = abstractBridge;
    }

    private Object adIdNumber(ArrayList arrayList, CallContext callContext) {
        AppLovinAd appLovinAd = (AppLovinAd) arrayList.get(0);
        ((AdSizeProvider) this.owner).getClass();
        return Long.valueOf(appLovinAd.getAdIdNumber());
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        switch (this.kind) {
            case 0:
                return adIdNumber(arrayList, callContext);
            default:
                CampaignEx campaignEx = (CampaignEx) arrayList.get(0);
                ((AdHtmlProvider) this.owner).getClass();
                return campaignEx.getVideoUrlEncode();
        }
    }
}
