package ads.bridge;

import com.applovin.sdk.AppLovinSdk;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class AppLovinAdapter extends ComponentDescriptor {

    @Override
    public final AbstractBridge getProvider() {
        return new AdSizeProvider(
                StringFog.decrypt("", "")
        );
    }

    @Override
    public final String getKey() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getType() {
        return AppLovinSdk.class;
    }
}
