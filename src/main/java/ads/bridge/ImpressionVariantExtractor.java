package ads.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.ArrayList;

public final class ImpressionVariantExtractor implements Function3 {
    public final AdTypeHolder source;

    public ImpressionVariantExtractor(AdTypeHolder impressionProvider) {
        this.source = impressionProvider;
    }

    @Override
    public final Object invoke(ArrayList list, CallContext context) {
        ImpressionData impressionData = (ImpressionData) list.get(0);
        return impressionData.getVariantId();
    }
}
