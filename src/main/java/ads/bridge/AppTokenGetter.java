package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.HyBid;

public final class AppTokenGetter implements Function3 {

    public final AdCreativeHolder source;

    public AppTokenGetter(AdCreativeHolder source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList methodArguments, CallContext callee) {
        return HyBid.getAppToken();
    }
}
