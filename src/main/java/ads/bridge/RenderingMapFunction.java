package ads.bridge;

import com.amazon.device.ads.DTBAdResponse;

import java.util.ArrayList;

public final class RenderingMapFunction implements Function3 {
    public final AdHelper bidContext;

    public RenderingMapFunction(AdHelper adHelper) {
        this.bidContext = adHelper;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext callContext) {
        DTBAdResponse bid = (DTBAdResponse) args.get(0);
        this.bidContext.getClass();
        return bid.getRenderingMap();
    }
}
