package ads.bridge;

import com.applovin.mediation.MaxAd;

import java.util.ArrayList;

public final class CreativeIdGetter implements Function3 {
    public final AdSizeProvider source;

    public CreativeIdGetter(AdSizeProvider source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        MaxAd ad = (MaxAd) args.get(0);
        this.source.getClass();
        return ad.getCreativeId();
    }
}
