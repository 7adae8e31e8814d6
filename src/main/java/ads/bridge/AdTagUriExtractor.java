package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.Wrapper;

public final class AdTagUriExtractor implements Function3 {
    public final AdCreativeHolder source;

    public AdTagUriExtractor(AdCreativeHolder creativeHolder) {
        this.source = creativeHolder;
    }

    @Override
    public final Object invoke(ArrayList list, CallContext context) {
        Wrapper wrapper = (Wrapper) list.get(0);
        return wrapper.getVastAdTagURI();
    }
}
