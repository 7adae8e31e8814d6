package ads.bridge;

import com.amazon.aps.ads.ApsAd;

import java.util.ArrayList;

public final class ApsAdFormatGetter implements Function3 {
    public final AdHelper holder;

    public ApsAdFormatGetter(final AdHelper holder) {
        this.holder = holder;
    }

    @Override
    public Object invoke(final ArrayList args, final CallContext ctx) {
        final ApsAd apsAd = (ApsAd) args.get(0);
        return apsAd.getApsAdFormat();
    }
}
