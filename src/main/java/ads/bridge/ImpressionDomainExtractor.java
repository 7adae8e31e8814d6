package ads.bridge;

import com.fyber.inneractive.sdk.external.ImpressionData;

import java.util.ArrayList;

public final class ImpressionDomainExtractor implements Function3 {
    public final AdViewHolder source;

    public ImpressionDomainExtractor(AdViewHolder adViewHolder) {
        this.source = adViewHolder;
    }

    @Override
    public final Object invoke(ArrayList list, CallContext callContext) {
        ImpressionData impressionData = (ImpressionData) list.get(0);
        return impressionData.getAdvertiserDomain();
    }
}
