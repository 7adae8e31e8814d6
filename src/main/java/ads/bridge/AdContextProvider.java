package ads.bridge;

import com.inmobi.media.ads.network.common.model.AdSet;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

/**
 * The bridge for one ad SDK: the functions that read its objects (each takes this bridge), and the
 * SDK classes that the scripts name.
 */
public final class AdContextProvider extends AbstractBridge {
    public static final String FN_AD_FIELD_EXTRACTOR2_0 = StringFog.decrypt("", "");
    public static final String AD_SET_KEY = StringFog.decrypt("", "");

    public AdContextProvider(String name) {
        super(name);
    }

    @Override
    public final String computeDefaultName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final HashMap createFunctions() {
        HashMap functions = new HashMap();
        functions.put(FN_AD_FIELD_EXTRACTOR2_0, new AdFieldExtractor2(this, 0));
        return functions;
    }

    @Override
    public final Class loadClass(String name) {
        if (name.equals(AD_SET_KEY)) {
            return AdSet.class;
        }
        return null;
    }
}
