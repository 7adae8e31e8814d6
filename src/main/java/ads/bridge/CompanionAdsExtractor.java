package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.Creative;

public final class CompanionAdsExtractor implements Function3 {
    public final AdCreativeHolder source;

    public CompanionAdsExtractor(AdCreativeHolder source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList list, CallContext callContext) {
        Creative creative = (Creative) list.get(0);
        source.getClass();
        return creative.getCompanionAds();
    }
}
