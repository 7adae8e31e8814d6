package ads.bridge;

import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;

import java.util.ArrayList;

/** Sets the listener of a Meta Audience Network rewarded video (banner and interstitial have their own setters). */
public final class DisplayHandler implements Function3 {
    public final AdSdkAdapter owner;

    public DisplayHandler(AdSdkAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        RewardedVideoAd ad = (RewardedVideoAd) args.get(0);
        RewardedVideoAdListener listener = (RewardedVideoAdListener) args.get(1);
        this.owner.getClass();
        ad.setAdListener(listener);
        return null;
    }
}
