package ads.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.ArrayList;

public final class AdvertiserDomainExtractor implements Function3 {
    public final AdTypeHolder source;

    public AdvertiserDomainExtractor(AdTypeHolder source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList list, CallContext callContext) {
        ImpressionData impressionData = (ImpressionData) list.get(0);
        source.getClass();
        return impressionData.getAdvertiserDomain();
    }
}
