package ads.bridge;

import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsBaseOptions;
import com.unity3d.ads.UnityAdsLoadOptions;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

/**
 * The bridge for one ad SDK: the functions that read its objects (each takes this bridge), and the
 * SDK classes that the scripts name.
 */
public final class UnityOwner extends AbstractBridge {
    public static final String FN_LOAD_OPTIONS_DATA_EXTRACTOR = StringFog.decrypt("", "");
    public static final String FN_UNITY_LISTENER_EXTRACTOR = StringFog.decrypt("", "");
    public static final String UNITY_ADS_BASE_OPTIONS_KEY = StringFog.decrypt("", "");
    public static final String UNITY_ADS_LOAD_OPTIONS_KEY = StringFog.decrypt("", "");
    public static final String UNITY_ADS_KEY = StringFog.decrypt("", "");

    public UnityOwner(String name) {
        super(name);
    }

    @Override
    public final String computeDefaultName() {
        return UnityAds.getVersion();
    }

    @Override
    public final HashMap createFunctions() {
        HashMap functions = new HashMap();
        functions.put(FN_LOAD_OPTIONS_DATA_EXTRACTOR, new LoadOptionsDataExtractor(this));
        functions.put(FN_UNITY_LISTENER_EXTRACTOR, new UnityListenerExtractor(this));
        return functions;
    }

    @Override
    public final Class loadClass(String name) {
        if (name.equals(UNITY_ADS_BASE_OPTIONS_KEY)) {
            return UnityAdsBaseOptions.class;
        }
        if (name.equals(UNITY_ADS_LOAD_OPTIONS_KEY)) {
            return UnityAdsLoadOptions.class;
        }
        if (name.equals(UNITY_ADS_KEY)) {
            return UnityAds.class;
        }
        return null;
    }
}
