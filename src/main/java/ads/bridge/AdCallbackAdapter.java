package ads.bridge;

import com.inmobi.media.ads.network.common.model.AdResponse;
import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.MBBannerView;

import java.util.ArrayList;

public final class AdCallbackAdapter implements Function3 {
    public final AbstractBridge target;
    public final int kind;

    public AdCallbackAdapter(AbstractBridge target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(ArrayList list, CallContext context) {
        switch (kind) {
            case 0:
                AdResponse response = (AdResponse) list.get(0);
                ((AdContextOwner) target).getClass();
                return response.getPlacementId();
            default:
                MBBannerView view = (MBBannerView) list.get(0);
                BannerAdListener listener = (BannerAdListener) list.get(1);
                ((AdHtmlProvider) target).getClass();
                view.setBannerAdListener(listener);
                return null;
        }
    }
}
