package ads.bridge;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class TikTokAdapter extends ComponentDescriptor {
    @Override
    public final String getLabel() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getType() {
        return TTAdSdk.class;
    }

    @Override
    public final AbstractBridge getProvider() {
        return new BannerExpressOwner(StringFog.decrypt("", ""));
    }
}
