package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.mbridge.msdk.MBridgeSDK;

public final class MintegralSdkAdapter extends ComponentDescriptor {
    @Override
    public final Class getType() {
        return MBridgeSDK.class;
    }

    @Override
    public final AbstractBridge getProvider() {
        return new AdHtmlProvider(StringFog.decrypt("", ""));
    }

    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final String getKey() {
        return StringFog.decrypt("", "");
    }
}
