package ads.bridge;

import com.amazon.device.ads.DTBAdSize;

import java.util.ArrayList;

public final class SlotUuidFunction implements Function3 {
    public final AdHelper owner;

    public SlotUuidFunction(AdHelper adHelper) {
        this.owner = adHelper;
    }

    @Override // ads.bridge.Function3
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        DTBAdSize adSize = (DTBAdSize) arrayList.get(0);
        this.owner.getClass();
        return adSize.getSlotUUID();
    }
}
