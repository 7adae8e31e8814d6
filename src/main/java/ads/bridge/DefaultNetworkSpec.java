package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class DefaultNetworkSpec extends AbstractBridge {

    public DefaultNetworkSpec(String networkName) {
        super(networkName);
    }

    @Override
    public final HashMap createFunctions() {
        return new HashMap<>();
    }

    @Override
    public final Class loadClass(String className) {
        return null;
    }

    @Override
    public final String computeDefaultName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final boolean usesModernBridge() {
        return true;
    }

    @Override
    public final boolean usesLegacyBridge() {
        return true;
    }
}
