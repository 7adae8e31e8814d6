package ads.bridge;

import com.inmobi.media.ads.network.common.model.Ad;

import java.util.ArrayList;
import java.util.concurrent.ThreadPoolExecutor;

public final class AdExtractor implements Function3 {

    public final AbstractBridge delegate;
    public final int dataType;

    public AdExtractor(final AbstractBridge delegate, final int type) {
        dataType = type;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(ArrayList list, CallContext callContext) {
        switch (dataType) {
            case 0:
                Ad ad = (Ad) list.get(0);
                ((AdContextOwner) this.delegate).getClass();
                return ad.getWebVast();

            default:
                ThreadPoolExecutor executor = (ThreadPoolExecutor) list.get(0);
                AdHelper adHelper = (AdHelper) this.delegate;
                adHelper.getClass();
                return new TrackingThreadPoolExecutor(adHelper, executor, callContext);
        }

    }
}
