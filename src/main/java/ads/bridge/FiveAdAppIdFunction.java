package ads.bridge;

import com.five_corp.ad.FiveAdConfig;

import java.util.ArrayList;

public final class FiveAdAppIdFunction implements Function3 {

    public final FiveAdHolder holder;

    public FiveAdAppIdFunction(FiveAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(ArrayList argumentList, CallContext ctx) {
        FiveAdConfig config = (FiveAdConfig) argumentList.get(0);

        return config.appId;
    }
}
