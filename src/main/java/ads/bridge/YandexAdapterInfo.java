package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.yandex.mobile.ads.common.MobileAds;

/**
 * Adapter info for the Yandex Mobile Ads SDK.
 */
public final class YandexAdapterInfo extends ComponentDescriptor {

    @Override
    public String getKey() {
        return StringFog.decrypt("", "");
    }

    /**
     * SDK class.
     */
    @Override
    public Class getType() {
        return MobileAds.class;
    }

    @Override
    public String getName() {
        return StringFog.decrypt("", "");
    }

    /**
     * Creates the bridge.
     */
    @Override
    public AbstractBridge getProvider() {
        return new YandexAdapter(StringFog.decrypt("", ""));
    }
}
