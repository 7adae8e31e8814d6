package ads.bridge;

import com.inmobi.sdk.InMobiSdk;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class InMobiAdapter extends ComponentDescriptor {
    @Override
    public final String getLabel() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getType() {
        return InMobiSdk.class;
    }

    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final AbstractBridge getProvider() {
        return new AdContextOwner(StringFog.decrypt("", ""));
    }
}
