package ads.bridge;

import java.util.ArrayList;

public final class ConstantNameFunction implements Function3 {
    public final AdSdkAdapter owner;

    public ConstantNameFunction(AdSdkAdapter adSdkAdapter) {
        this.owner = adSdkAdapter;
    }

    @Override // ads.bridge.Function3
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        this.owner.getClass();
        return com.ironsource.adqualitysdk.sdk.StringFog.decrypt("", "");
    }
}
