package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.Ad;

public final class AdMetaGetter implements Function3 {
    public final AdCreativeHolder holder;

    public AdMetaGetter(AdCreativeHolder adCreativeHolder) {
        this.holder = adCreativeHolder;
    }

    @Override // ads.bridge.Function3
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        Ad ad = (Ad) arrayList.get(0);
        String key = (String) arrayList.get(1);
        return ad.getMeta(key);
    }

}
