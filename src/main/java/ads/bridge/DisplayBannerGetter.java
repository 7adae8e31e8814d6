package ads.bridge;

import com.explorestack.protobuf.adcom.Ad;

import java.util.ArrayList;

public final class DisplayBannerGetter implements Function3 {
    public final AdExtractorBase owner;

    public DisplayBannerGetter(AdExtractorBase owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList list, CallContext context) {
        Ad.Display display = (Ad.Display) list.get(0);
        owner.getClass();
        return display.getBanner();
    }
}
