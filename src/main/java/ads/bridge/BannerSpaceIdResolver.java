package ads.bridge;

import com.smaato.sdk.banner.widget.BannerView;

import java.util.ArrayList;

public final class BannerSpaceIdResolver implements Function3 {
    public final PresenterHolder owner;

    public BannerSpaceIdResolver(PresenterHolder owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext tracker) {
        BannerView view = (BannerView) args.get(0);
        this.owner.getClass();
        return view.getAdSpaceId();
    }
}
