package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class ConstantStringFunction implements Function3 {
    public final AdSdkAdapter configContext;

    public ConstantStringFunction(AdSdkAdapter adSdkAdapter) {
        this.configContext = adSdkAdapter;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext callContext) {
        this.configContext.getClass();
        return StringFog.decrypt("", "");
    }
}
