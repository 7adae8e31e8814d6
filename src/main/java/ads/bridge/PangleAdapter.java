package ads.bridge;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class PangleAdapter extends ComponentDescriptor
{
    public PangleAdapter() {
    }

    @Override // ads.bridge.BaseSdkAdapter
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override // ads.bridge.BaseSdkAdapter
    public final Class getType() {
        return PAGSdk.class;
    }

    @Override
    public final AbstractBridge getProvider() {
        return new BannerAdapter(StringFog.decrypt("", ""));
    }
}
