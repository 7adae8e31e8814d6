package ads.bridge;

import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo;
import com.mbridge.msdk.out.MBridgeIds;

import java.util.ArrayList;

public final class IdGetter implements Function3 {

    // Selects which SDK value this getter reads.
    public final int kind;
    public final AbstractBridge owner;

    public IdGetter(AbstractBridge abstractBridge , int i) {
        kind = i;
        owner = abstractBridge;
    }

    @Override
    public final Object invoke(ArrayList list, CallContext callContext) {
        switch (kind) {
            case 0:
                GoogleMobileAdsAdapter adapter = (GoogleMobileAdsAdapter) owner;
                adapter.getClass();
                return ArgumentUtils.getArgument(list, 0, ResponseInfo.class).e();
            default:
                MBridgeIds ids = (MBridgeIds) list.get(0);
                AdHtmlProvider owner1 = (AdHtmlProvider) owner;
                owner1.getClass();
                return ids.getPlacementId();
        }
    }
}
