package ads.bridge;

import com.ironsource.mediationsdk.impressionData.ImpressionData;

import java.util.ArrayList;

public final class ImpressionDataReader implements Function3 {
    public final ImpressionSource source;

    public ImpressionDataReader(ImpressionSource impressionSource) {
        this.source = impressionSource;
    }

    @Override // ads.bridge.Function3
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        ImpressionData impressionData = (ImpressionData) arrayList.get(0);
        this.source.getClass();
        return impressionData.getAllData();
    }
}
