package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.Ad;

public final class CreativeIdResolver implements Function3 {

    public final AdCreativeHolder holder;

    public CreativeIdResolver(AdCreativeHolder adCreativeHolder) {
        this.holder = adCreativeHolder;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        Ad ad = (Ad) arrayList.get(0);
        this.holder.getClass();
        return ad.getCreativeId();
    }
}
