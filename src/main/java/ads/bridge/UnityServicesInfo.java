package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.unity3d.services.core.properties.ClientProperties;

/**
 * The Unity Ads SDK of the services generation: when the app bundles it, its bridge
 * ({@link AppHolder}) is used and the older one ({@link UnityAdapterInfo}) is not.
 */
public final class UnityServicesInfo extends ComponentDescriptor {

    @Override
    public final Class getType() {
        return ClientProperties.class;
    }

    @Override
    public final AbstractBridge getProvider() {
        return new AppHolder(StringFog.decrypt("", ""));
    }

    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }
}
