package ads.bridge;

import com.yandex.mobile.ads.common.AdInfo;

import java.util.ArrayList;

public final class AdUnitIdGetter implements Function3 {

    public final YandexAdapter owner;

    public AdUnitIdGetter(YandexAdapter yandexAdapter) {
        owner = yandexAdapter;
    }

    @Override
    public final Object invoke(ArrayList list, CallContext callContext) {
        owner.getClass();
        return ((AdInfo) list.get(0)).getAdUnitId();
    }
}
