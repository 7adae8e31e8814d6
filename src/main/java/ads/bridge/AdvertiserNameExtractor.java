package ads.bridge;

import com.five_corp.ad.FiveAdCustomLayout;

import java.util.ArrayList;

public final class AdvertiserNameExtractor implements Function3 {
    public final FiveAdHolder owner;

    public AdvertiserNameExtractor(FiveAdHolder fiveAdHolder) {
        this.owner = fiveAdHolder;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        FiveAdCustomLayout fiveAdCustomLayout = (FiveAdCustomLayout) arrayList.get(0);
        this.owner.getClass();
        return fiveAdCustomLayout.getAdvertiserName();
    }
}
