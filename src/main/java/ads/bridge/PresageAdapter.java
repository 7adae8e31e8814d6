package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import io.presage.Presage;

/**
 * Descriptor for Ogury's Presage SDK (see {@link AdapterRegistry}): found by its Presage class and
 * read through {@link AdSdkRegistry}.
 */
public final class PresageAdapter extends ComponentDescriptor {

    @Override
    public final String getKey() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getType() {
        return Presage.class;
    }

    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final AbstractBridge getProvider() {
        return new AdSdkRegistry(StringFog.decrypt("", ""));
    }
}
