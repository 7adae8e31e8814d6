package ads.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.ArrayList;

public final class NetPayoutExtractor implements Function3 {
    public final AdTypeHolder source;

    public NetPayoutExtractor(AdTypeHolder source){
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList list, CallContext callContext) {
        ImpressionData impressionData = (ImpressionData) list.get(0);
        source.getClass();
        return impressionData.getNetPayout();
    }
}
