package ads.bridge;

import com.fyber.FairBid;

import java.util.ArrayList;

public final class FairBidStartedFunction implements Function3 {
    public final AdTypeHolder holder;

    public FairBidStartedFunction(AdTypeHolder adTypeHolder) {
        this.holder = adTypeHolder;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        this.holder.getClass();
        return Boolean.valueOf(FairBid.assertStarted());
    }
}
