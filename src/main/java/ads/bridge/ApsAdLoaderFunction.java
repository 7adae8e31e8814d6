package ads.bridge;

import com.amazon.aps.ads.ApsAd;

import java.util.ArrayList;

public final class ApsAdLoaderFunction implements Function3 {
    public final AdHelper adapter;

    public ApsAdLoaderFunction(AdHelper adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        return ((ApsAd) args.get(0)).getAdLoader();
    }
}
