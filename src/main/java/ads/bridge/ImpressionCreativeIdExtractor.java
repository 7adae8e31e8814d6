package ads.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.ArrayList;

public final class ImpressionCreativeIdExtractor implements Function3 {
    public final AdTypeHolder owner;

    public ImpressionCreativeIdExtractor(AdTypeHolder owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext kwargs) {
        ImpressionData impressionData = (ImpressionData) args.get(0);
        owner.getClass();
        return impressionData.getCreativeId();
    }
}
