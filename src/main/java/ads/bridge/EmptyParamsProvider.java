package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class EmptyParamsProvider extends AbstractBridge {
    @Override
    public final String computeDefaultName() {
        return StringFog.decrypt("", "");
    }

    public EmptyParamsProvider(String str) {
        super(str);
    }

    @Override
    public final HashMap createFunctions() {
        return new HashMap();
    }

    @Override
    public final Class loadClass(String str) {
        return null;
    }
}
