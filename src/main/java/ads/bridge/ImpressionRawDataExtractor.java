package ads.bridge;

import com.yandex.mobile.ads.common.ImpressionData;

import java.util.ArrayList;

public final class ImpressionRawDataExtractor implements Function3 {
    public final YandexAdapter owner;

    public ImpressionRawDataExtractor(YandexAdapter yandexAdapter) {
        this.owner = yandexAdapter;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        ImpressionData impressionData = (ImpressionData) arrayList.get(0);
        this.owner.getClass();
        return impressionData.getRawData();
    }
}
