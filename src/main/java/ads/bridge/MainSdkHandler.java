package ads.bridge;

import io.presage.interstitial.PresageInterstitial;
import io.presage.interstitial.PresageInterstitialCallback;

import java.util.ArrayList;

/** Sets the callback of an Ogury (Presage) interstitial. */
public final class MainSdkHandler implements Function3 {
    public final AdSdkRegistry owner;

    public MainSdkHandler(AdSdkRegistry owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        PresageInterstitial interstitial = (PresageInterstitial) args.get(0);
        PresageInterstitialCallback callback = (PresageInterstitialCallback) args.get(1);
        this.owner.getClass();
        interstitial.setInterstitialCallback(callback);
        return null;
    }
}
