package ads.bridge;

import com.inmobi.media.ads.network.common.model.Ad;

import io.bidmachine.protobuf.RequestExtension;

import java.util.ArrayList;

public final class ValueExtractor implements Function3 {
    public final int type;
    public final AbstractBridge target;

    public ValueExtractor(AbstractBridge abstractBridge, int i) {
        this.type = i;
        this.target = abstractBridge;
    }

    @Override // ads.bridge.Function3
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        switch (this.type) {
            case 0: {
                Ad ad = (Ad) arrayList.get(0);
                ((AdContextOwner) this.target).getClass();
                return ad.getContextData();
            }
            default: {
                RequestExtension requestExtension = (RequestExtension) arrayList.get(0);
                ((AdExtractorBase) this.target).getClass();
                return requestExtension.getSellerId();
            }
        }
    }
}
