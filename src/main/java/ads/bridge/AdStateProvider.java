package ads.bridge;

import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

/**
 * The bridge for one ad SDK: the functions that read its objects (each takes this bridge), and the
 * SDK classes that the scripts name.
 */
public final class AdStateProvider extends AbstractBridge {
    public static final String FN_AD_FIELD_EXTRACTOR2_2 = StringFog.decrypt("", "");
    public static final String INNERACTIVE_FULLSCREEN_AD_ACTIVITY_KEY = StringFog.decrypt("", "");

    public AdStateProvider(String name) {
        super(name);
    }

    @Override
    public final String computeDefaultName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final HashMap createFunctions() {
        HashMap functions = new HashMap();
        functions.put(FN_AD_FIELD_EXTRACTOR2_2, new AdFieldExtractor2(this, 2));
        return functions;
    }

    @Override
    public final Class loadClass(String name) {
        if (name.equals(INNERACTIVE_FULLSCREEN_AD_ACTIVITY_KEY)) {
            return InneractiveFullscreenAdActivity.class;
        }
        return null;
    }
}
