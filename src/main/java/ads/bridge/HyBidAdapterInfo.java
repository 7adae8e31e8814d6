package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import net.pubnative.lite.sdk.HyBid;

public final class HyBidAdapterInfo extends ComponentDescriptor {
    @Override
    public final String getKey() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getType() {
        return HyBid.class;
    }

    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final AbstractBridge getProvider() {
        return new AdCreativeHolder(StringFog.decrypt("", ""));
    }
}
