package ads.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class AdTypeReader implements Function3 {

    public final AdHtmlProvider host;

    public AdTypeReader(AdHtmlProvider host) {
        this.host = host;
    }

    @Override
    public Object invoke(ArrayList argsList, CallContext callContext) {
        CampaignEx ad = (CampaignEx)argsList.get(0);
        return ad.getAdType();
    }
}
