package ads.bridge;

import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAdClickListener;

import java.util.ArrayList;

public final class InterstitialClickListenerFunction implements Function3 {

    public final AdSizeProvider helper;

    public InterstitialClickListenerFunction(AdSizeProvider helper) {
        this.helper = helper;
    }

    @Override
    public final Object invoke(ArrayList argumentList, CallContext ctx) {
        AppLovinInterstitialAdDialog dialog = (AppLovinInterstitialAdDialog) argumentList.get(0);
        AppLovinAdClickListener listener = (AppLovinAdClickListener) argumentList.get(1);

        dialog.setAdClickListener(listener);

        return null;
    }
}
