package ads.bridge;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdSize;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import java.util.ArrayList;

public final class AdInfoReader implements Function3 {

    public final int kind;
    public final AbstractBridge owner;

    public AdInfoReader(AbstractBridge owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(ArrayList argsList, CallContext callContext) {
        switch (kind) {
            case 0: {
                AppLovinAd ad = (AppLovinAd) argsList.get(0);
                return ad != null && (ad.getSize() == AppLovinAdSize.BANNER || ad.getSize() == AppLovinAdSize.LEADER || ad.getSize() == AppLovinAdSize.MREC);
            }
            default: {
                InneractiveAdSpot ad = (InneractiveAdSpot) argsList.get(0);
                return ad.getSelectedUnitController();
            }
        }
    }
}
