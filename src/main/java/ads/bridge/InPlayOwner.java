package ads.bridge;

import com.chartboost.sdk.InPlay.CBInPlay;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

/**
 * The bridge for one ad SDK: the functions that read its objects (each takes this bridge), and the
 * SDK classes that the scripts name.
 */
public final class InPlayOwner extends AbstractBridge {
    public static final String FN_IN_PLAY_APP_NAME_EXTRACTOR = StringFog.decrypt("", "");
    public static final String C_B_IN_PLAY_KEY = StringFog.decrypt("", "");

    public InPlayOwner(String name) {
        super(name);
    }

    @Override
    public final String computeDefaultName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final HashMap createFunctions() {
        HashMap functions = new HashMap();
        functions.put(FN_IN_PLAY_APP_NAME_EXTRACTOR, new InPlayAppNameExtractor(this));
        return functions;
    }

    @Override
    public final Class loadClass(String name) {
        if (name.equals(C_B_IN_PLAY_KEY)) {
            return CBInPlay.class;
        }
        return null;
    }
}
