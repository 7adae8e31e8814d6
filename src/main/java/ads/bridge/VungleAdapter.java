package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.vungle.warren.VungleApiClient;

public final class VungleAdapter extends ComponentDescriptor {
    @Override
    public final String getLabel() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getType() {
        return VungleApiClient.class;
    }

    @Override
    public final AbstractBridge getProvider() {
        return new PlacementSource(StringFog.decrypt("", ""));
    }
}
