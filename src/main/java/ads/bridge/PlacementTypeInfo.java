package ads.bridge;

import com.hyprmx.android.sdk.placement.PlacementType;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class PlacementTypeInfo extends ComponentDescriptor {
    @Override
    public final String getKey() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getType() {
        return PlacementType.class;
    }

    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final AbstractBridge getProvider() {
        return new ClickUrlFactory(StringFog.decrypt("", ""));
    }
}
