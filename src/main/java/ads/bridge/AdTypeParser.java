package ads.bridge;

import com.fyber.fairbid.internal.Constants;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class AdTypeParser implements Function3 {

    public final AdTypeHolder holder;

    public AdTypeParser(AdTypeHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(ArrayList argumentList, CallContext ctx) {
        String type = (String) argumentList.get(0);

        // maps the ad type name to FairBid's ad type, null when it is not known
        switch (type.hashCode()) {
            case -1372958932:
                return type.equals(StringFog.decrypt("", "")) ? Constants.AdType.INTERSTITIAL : null;
            case 433141802:
                return type.equals(StringFog.decrypt("", "")) ? Constants.AdType.UNKNOWN : null;
            case 543046670:
                return type.equals(StringFog.decrypt("", "")) ? Constants.AdType.REWARDED : null;
            case 1951953708:
                return type.equals(StringFog.decrypt("", "")) ? Constants.AdType.BANNER : null;
            default:
                return null;
        }
    }
}
