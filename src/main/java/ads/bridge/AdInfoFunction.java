package ads.bridge;

import com.applovin.sdk.AppLovinAd;
import com.explorestack.protobuf.adcom.Ad;
import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class AdInfoFunction implements Function3 {
    public final int kind;
    public final AbstractBridge delegate;

    public AdInfoFunction(AbstractBridge delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext callCtx) {
        switch (kind) {
            case 0:
                Ad ad = (Ad) args.get(0);
                int index = (Integer) args.get(1);
                AdExtractorBase base = (AdExtractorBase) delegate;
                base.getClass();
                return ad.getAdomain(index);
            case 1:
                AppLovinAd appAd = (AppLovinAd) args.get(0);
                AdSizeProvider provider = (AdSizeProvider) delegate;
                provider.getClass();
                return appAd.getSize();
            default:
                CampaignEx campaign = (CampaignEx) args.get(0);
                AdHtmlProvider htmlProvider = (AdHtmlProvider) delegate;
                htmlProvider.getClass();
                return campaign.getAdHtml();
        }
    }
}
