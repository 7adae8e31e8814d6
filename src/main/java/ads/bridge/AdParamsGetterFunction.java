package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class AdParamsGetterFunction implements Function3
{
    public final AdCreativeHolder owner;

    public AdParamsGetterFunction(AdCreativeHolder adCreativeHolder) {
        this.owner = adCreativeHolder;
    }

    @Override // ads.bridge.Function3
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        AdParams adParams = (AdParams) arrayList.get(0);
        return adParams.getAdParams();
    }
}
