package ads.bridge;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.StringFog;

/**
 * Descriptor for IronSourceAdQuality
 */
public final class IronSourceAdQualityAdapter extends ComponentDescriptor
{
    /**
     * Provides the key
     *
     * @return the key
     */
    @Override
    public final String getKey() {
        return StringFog.decrypt("",
                "");
    }

    /**
     * Provides the class
     *
     * @return the class
     */
    @Override
    public final Class getType() {
        return IronSourceAdQuality.class;
    }

    /**
     * Provides the name
     *
     * @return the name
     */
    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    /**
     * Provides the provider to use
     */
    @Override
    public final AbstractBridge getProvider() {
        return new DefaultNetworkSpec(StringFog.decrypt("", ""));
    }
}
