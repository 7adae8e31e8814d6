package ads.bridge;

import com.amazon.aps.ads.ApsAd;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

/**
 * The bridge for one ad SDK: the functions that read its objects (each takes this bridge), and the
 * SDK classes that the scripts name.
 */
public final class ApsAdHolder extends AbstractBridge {
    public static final String FN_APS_REQUEST_EXTRACTOR = StringFog.decrypt("", "");
    public static final String APS_AD_KEY = StringFog.decrypt("", "");

    public ApsAdHolder(String name) {
        super(name);
    }

    @Override
    public final String computeDefaultName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final HashMap createFunctions() {
        HashMap functions = new HashMap();
        functions.put(FN_APS_REQUEST_EXTRACTOR, new ApsRequestExtractor(this));
        return functions;
    }

    @Override
    public final Class loadClass(String name) {
        if (name.equals(APS_AD_KEY)) {
            return ApsAd.class;
        }
        return null;
    }
}
