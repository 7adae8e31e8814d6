package ads.bridge;

import com.fyber.inneractive.sdk.R;
import com.inmobi.media.ads.network.common.model.Ad;
import com.unity3d.services.banners.BannerView;

import java.util.ArrayList;

public final class BannerFunction2 implements Function3 {
    public final int kind;
    public final AbstractBridge target;

    public BannerFunction2(AbstractBridge target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private final Object getMraidWebViewId(ArrayList args, CallContext context) {
        ((AdViewHolder) this.target).getClass();
        return R.id.inneractive_webview_mraid;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        switch (this.kind) {
            case 0:
                Ad ad = (Ad) args.get(0);
                ((AdContextOwner) this.target).getClass();
                return ad.getRewards();
            case 1:
                BannerView view = (BannerView) args.get(0);
                BannerView.IListener listener = (BannerView.IListener) args.get(1);
                ((AppHolder) this.target).getClass();
                view.setListener(listener);
                return null;
            default:
                return getMraidWebViewId(args, context);
        }
    }
}
