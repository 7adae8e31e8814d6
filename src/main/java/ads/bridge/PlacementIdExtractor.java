package ads.bridge;

import com.facebook.ads.Ad;

import java.util.ArrayList;

/** The placement id of a Meta Audience Network ad (interstitial, rewarded or native). */
public final class PlacementIdExtractor implements Function3 {
    public final int kind;
    public final AbstractBridge owner;

    public PlacementIdExtractor(AbstractBridge owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        return ((Ad) args.get(0)).getPlacementId();
    }
}
