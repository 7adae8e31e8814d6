package ads.bridge;

import com.google.android.libraries.ads.mobile.sdk.MobileAds;

import java.util.ArrayList;

/** Gives a script the request configuration the app set on the next-generation Google SDK. */
public final class ConfigFunction implements Function3 {

    public final GoogleMobileAdsAdapter owner;

    public ConfigFunction(GoogleMobileAdsAdapter owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(ArrayList args, CallContext ctx) {
        owner.getClass();
        return MobileAds.getRequestConfiguration();
    }
}
