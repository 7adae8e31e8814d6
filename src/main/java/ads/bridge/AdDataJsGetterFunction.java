package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.AdData;

public final class AdDataJsGetterFunction implements Function3
{
    public final AdCreativeHolder owner;

    public AdDataJsGetterFunction(AdCreativeHolder adCreativeHolder) {
        this.owner = adCreativeHolder;
    }

    @Override // ads.bridge.Function3
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        AdData adData = (AdData) arrayList.get(0);
        return adData.getJS();
    }
}
