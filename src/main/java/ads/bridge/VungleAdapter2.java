package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.vungle.ads.internal.network.VungleApiClient;

public final class VungleAdapter2 extends BaseAdapter {
    @Override
    public final String getAdapterName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getSdkClass() {
        return VungleApiClient.class;
    }

    @Override
    public final AbstractBridge createRequest() {
        return new AppNodeHolder(StringFog.decrypt("", ""));
    }
}
