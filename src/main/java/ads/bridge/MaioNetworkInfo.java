package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import jp.maio.sdk.android.MaioAds;

public final class MaioNetworkInfo extends ComponentDescriptor {
    @Override
    public final String getKey() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getType() {
        return MaioAds.class;
    }

    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final AbstractBridge getProvider() {
        return new MaioAdapter(
            StringFog.decrypt(
                "", ""));
    }
}
