package ads.bridge;

import com.amazon.device.ads.DTBAdResponse;

import java.util.ArrayList;

public final class VideoParamsGetter implements Function3 {
    public final AdHelper helper;

    public VideoParamsGetter(AdHelper helper) {
        this.helper = helper;
    }

    @Override
    public final Object invoke(ArrayList arguments, CallContext context) {
        DTBAdResponse response = (DTBAdResponse) arguments.get(0);
        helper.getClass();
        return response.getDefaultVideoAdsRequestCustomParams();
    }
}
