package ads.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.out.Campaign;
import com.moloco.sdk.publisher.Banner;

import java.util.ArrayList;

public final class AdFieldGetter implements Function3 {
    public final int kind;
    public final AbstractBridge bridge;

    public AdFieldGetter(AbstractBridge bridge, int kind) {
        this.kind = kind;
        this.bridge = bridge;
    }

    @Override // ads.bridge.Function3
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        switch (this.kind) {
            case 0: {
                Banner banner = (Banner) arrayList.get(0);
                return banner.getAdShowListener();
            }
            default: {
                Campaign campaign = (CampaignEx) arrayList.get(0);
                return campaign.getId();
            }
        }
    }
}
