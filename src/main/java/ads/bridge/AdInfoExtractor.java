package ads.bridge;

import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.unity3d.ads.core.data.model.AdObject;

import java.util.ArrayList;

public final class AdInfoExtractor implements Function3 {

    public final int kind;
    public final AbstractBridge owner;

    public AdInfoExtractor(AbstractBridge owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(ArrayList args, CallContext ctx) {
        switch (kind) {
            case 0: {
                PangleAd ad = (PangleAd) args.get(0);
                owner.getClass();
                return ad.getMediaExtraInfo();
            }
            default: {
                AdObject ad = (AdObject) args.get(0);
                owner.getClass();
                return ad.getPlacementId();
            }
        }
    }
}
