package ads.bridge;

import com.five_corp.ad.FiveAd;

import java.util.ArrayList;

public final class FiveAdSingletonReader implements Function3 {

    public final FiveAdHolder host;

    public FiveAdSingletonReader(FiveAdHolder host) {
        this.host = host;
    }

    @Override
    public Object invoke(ArrayList argsList, CallContext callContext) {
        return FiveAd.getSingleton();
    }
}
