package ads.bridge;

import callbacks.BannerCallback;

import io.bidmachine.AdView;
import io.bidmachine.banner.BannerView;

import java.util.ArrayList;

public final class BannerListenerSetter2 implements Function3 {
    public final AdExtractorBase owner;

    public BannerListenerSetter2(AdExtractorBase owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList list, CallContext context) {
        AdView view = (BannerView) list.get(0);
        BannerCallback listener = (BannerCallback) list.get(1);
        owner.getClass();
        view.setListener(listener);
        return null;
    }
}
