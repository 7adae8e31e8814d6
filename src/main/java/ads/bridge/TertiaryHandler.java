package ads.bridge;

import io.presage.common.AdConfig;

import java.util.ArrayList;

/** The ad unit id of an Ogury (Presage) ad's config. */
public final class TertiaryHandler implements Function3 {
    public final AdSdkRegistry owner;

    public TertiaryHandler(AdSdkRegistry owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        AdConfig config = (AdConfig) args.get(0);
        this.owner.getClass();
        return config.getAdUnitId();
    }
}
