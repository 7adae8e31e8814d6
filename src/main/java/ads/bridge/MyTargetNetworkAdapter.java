package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.my.target.common.MyTargetManager;

/**
 * Describes the myTarget SDK component.
 */
public final class MyTargetNetworkAdapter extends ComponentDescriptor {

    @Override
    public String getKey() {
        return StringFog.decrypt("", "");
    }

    @Override
    public Class<?> getType() {
        return MyTargetManager.class;
    }

    @Override
    public String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public AbstractBridge getProvider() {
        return new RewardHelper(StringFog.decrypt("", ""));
    }
}
