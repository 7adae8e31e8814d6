package ads.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.ArrayList;

public final class ImpressionRenderingSdkFunction implements Function3 {

    public final AdTypeHolder holder;

    public ImpressionRenderingSdkFunction(AdTypeHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(ArrayList argumentList, CallContext ctx) {
        ImpressionData impressionData = (ImpressionData) argumentList.get(0);

        return impressionData.getRenderingSdk();
    }
}
