package ads.bridge;

import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo;

import java.util.ArrayList;

public final class ResponseInfoFunction implements Function3 {
    public final GoogleMobileAdsAdapter holder;

    public ResponseInfoFunction(GoogleMobileAdsAdapter adapterInfoOwner) {
        this.holder = adapterInfoOwner;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        this.holder.getClass();
        return ArgumentUtils.argumentAt(arrayList, 0, ResponseInfo.class).c();
    }
}
