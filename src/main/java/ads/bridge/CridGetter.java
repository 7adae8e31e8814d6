package ads.bridge;

import com.amazon.device.ads.DTBAdResponse;

import java.util.ArrayList;

public final class CridGetter implements Function3 {
    public final AdHelper holder;

    public CridGetter(final AdHelper holder) {
        this.holder = holder;
    }

    @Override
    public Object invoke(final ArrayList args, final CallContext ctx) {
        final DTBAdResponse dtbAdResponse = (DTBAdResponse) args.get(0);
        return dtbAdResponse.getCrid();
    }
}
