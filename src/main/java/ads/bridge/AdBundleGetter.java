package ads.bridge;

import com.explorestack.protobuf.adcom.Ad;

import java.util.ArrayList;

public final class AdBundleGetter implements Function3 {
    public final AdExtractorBase extractor;

    public AdBundleGetter(AdExtractorBase adExtractorBase) {
        this.extractor = adExtractorBase;
    }

    @Override // ads.bridge.Function3
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return ((Ad) arrayList.get(0)).getBundle(((Integer) arrayList.get(1)).intValue());
    }

}
