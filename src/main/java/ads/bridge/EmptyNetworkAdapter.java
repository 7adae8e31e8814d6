package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class EmptyNetworkAdapter extends AbstractBridge {
    public final boolean isAvailable() {
        return true;
    }

    @Override
    public final String computeDefaultName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final HashMap createFunctions() {
        return new HashMap();
    }

    @Override
    public final Class loadClass(String str) {
        return null;
    }

    public EmptyNetworkAdapter(String str) {
        super(str);
    }
}
