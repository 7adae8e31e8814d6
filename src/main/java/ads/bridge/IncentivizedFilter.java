package ads.bridge;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdType;

import java.util.ArrayList;

public final class IncentivizedFilter implements Function3 {
    public final AdSizeProvider owner;

    public IncentivizedFilter(AdSizeProvider owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext kwargs) {
        AppLovinAd ad = (AppLovinAd) args.get(0);
        owner.getClass();
        return ad != null && ad.getType().equals(AppLovinAdType.INCENTIVIZED);
    }
}
