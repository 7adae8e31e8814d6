package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.StaticResource;

public final class CreativeTypeFunction implements Function3 {
    public final AdCreativeHolder holder;

    public CreativeTypeFunction(AdCreativeHolder adCreativeHolder) {
        this.holder = adCreativeHolder;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        this.holder.getClass();
        return ((StaticResource) arrayList.get(0)).getCreativeType();
    }
}
