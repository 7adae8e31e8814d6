package ads.bridge;

import com.vungle.ads.internal.model.AdPayload;

import java.util.ArrayList;

public final class AdUnitExtractor implements Function3 {
    public final AppNodeHolder adUnitSource;

    public AdUnitExtractor(AppNodeHolder adUnitSource) {
        this.adUnitSource = adUnitSource;
    }

    @Override
    public final Object invoke(ArrayList list, CallContext callContext) {
        AdPayload adPayload = (AdPayload) list.get(0);
        adUnitSource.getClass();
        return adPayload.adUnit();
    }

}
