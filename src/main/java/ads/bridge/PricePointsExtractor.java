package ads.bridge;

import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdSize;

import java.util.ArrayList;

public final class PricePointsExtractor implements Function3 {
    public final AdHelper helper;

    public PricePointsExtractor(AdHelper adHelper) {
        this.helper = adHelper;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        DTBAdResponse dTBAdResponse = (DTBAdResponse) arrayList.get(0);
        DTBAdSize dTBAdSize = (DTBAdSize) arrayList.get(1);
        this.helper.getClass();
        return dTBAdResponse.getPricePoints(dTBAdSize);
    }
}
