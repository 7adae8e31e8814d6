package ads.bridge;

import com.moloco.sdk.publisher.Moloco;

import java.util.ArrayList;

public final class MolocoInstanceFunction implements Function3 {
    public final BannerHolder holder;

    public MolocoInstanceFunction(BannerHolder bannerHolder) {
        this.holder = bannerHolder;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        this.holder.getClass();
        return Moloco.INSTANCE;
    }
}
