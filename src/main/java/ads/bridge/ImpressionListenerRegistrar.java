package ads.bridge;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;

import java.util.ArrayList;

public final class ImpressionListenerRegistrar implements Function3 {
    public final ImpressionSource source;

    public ImpressionListenerRegistrar(ImpressionSource impressionSource) {
        this.source = impressionSource;
    }

    @Override // ads.bridge.Function3
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        ImpressionDataListener impressionDataListener = (ImpressionDataListener) arrayList.get(0);
        IronSource.addImpressionDataListener(impressionDataListener);
        return null;
    }

}
