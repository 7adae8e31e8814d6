package ads.bridge;

import com.facebook.ads.AdView;
import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class PlacementIdGetter implements Function3 {
    public final int kind;
    public final AbstractBridge owner;

    public PlacementIdGetter(final AbstractBridge owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(final ArrayList args, final CallContext ctx) {
        return switch (kind) {
            case 0 -> ((CampaignEx) args.get(0)).getCampaignUnitId();
            default -> ((AdView) args.get(0)).getPlacementId();
        };
    }
}
