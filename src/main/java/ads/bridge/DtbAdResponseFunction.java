package ads.bridge;

import com.amazon.device.ads.DTBAdResponse;

import java.util.ArrayList;

public final class DtbAdResponseFunction implements Function3 {
    public final AdHelper owner;

    public DtbAdResponseFunction(AdHelper adHelper) {
        this.owner = adHelper;
    }

    @Override
    public final Object invoke(ArrayList arg, CallContext context) {
        DTBAdResponse response = (DTBAdResponse)arg.get(0);
        this.owner.getClass();
        return response.getDTBAds();
    }
}
