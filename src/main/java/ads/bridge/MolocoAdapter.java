package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.moloco.sdk.publisher.Moloco;

public final class MolocoAdapter extends ComponentDescriptor {
    @Override // ads.bridge.ComponentDescriptor
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override // ads.bridge.ComponentDescriptor
    public final AbstractBridge getProvider() {
        return new BannerHolder(StringFog.decrypt("", ""));
    }

    @Override // ads.bridge.ComponentDescriptor
    public final Class getType() {
        return Moloco.class;
    }

    @Override // ads.bridge.ComponentDescriptor
    public final String getLabel() {
        return StringFog.decrypt("", "");
    }
}
