package ads.bridge;

import com.hyprmx.android.sdk.api.data.OfferCacheEntity;
import com.hyprmx.android.sdk.api.data.WebTrafficObject;
import com.hyprmx.android.sdk.core.DependencyHolder;
import com.hyprmx.android.sdk.model.PreloadedVastData;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

/**
 * The bridge for one ad SDK: the functions that read its objects (each takes this bridge), and the
 * SDK classes that the scripts name.
 */
public final class ClickUrlFactory extends AbstractBridge {
    public static final String FN_WEB_TRAFFIC_URLS_GETTER = StringFog.decrypt("", "");
    public static final String FN_DISTRIBUTOR_ID_FUNCTION = StringFog.decrypt("", "");
    public static final String FN_CLICK_URL_GETTER = StringFog.decrypt("", "");
    public static final String FN_VAST_PARAMS_GETTER = StringFog.decrypt("", "");
    public static final String FN_PRELOADED_DATA_GETTER = StringFog.decrypt("", "");
    public static final String FN_DEPENDENCY_HOLDER_EXTRACTOR = StringFog.decrypt("", "");
    public static final String WEB_TRAFFIC_OBJECT_KEY = StringFog.decrypt("", "");
    public static final String DEPENDENCY_HOLDER_KEY = StringFog.decrypt("", "");
    public static final String OFFER_CACHE_ENTITY_KEY = StringFog.decrypt("", "");
    public static final String PRELOADED_VAST_DATA_KEY = StringFog.decrypt("", "");

    public ClickUrlFactory(String name) {
        super(name);
    }

    @Override
    public final String computeDefaultName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final HashMap createFunctions() {
        HashMap functions = new HashMap();
        functions.put(FN_WEB_TRAFFIC_URLS_GETTER, new WebTrafficUrlsGetter(this));
        functions.put(FN_DISTRIBUTOR_ID_FUNCTION, new DistributorIdFunction(this));
        functions.put(FN_CLICK_URL_GETTER, new ClickUrlGetter(this));
        functions.put(FN_VAST_PARAMS_GETTER, new VastParamsGetter(this));
        functions.put(FN_PRELOADED_DATA_GETTER, new PreloadedDataGetter(this));
        functions.put(FN_DEPENDENCY_HOLDER_EXTRACTOR, new DependencyHolderExtractor(this));
        return functions;
    }

    @Override
    public final Class loadClass(String name) {
        if (name.equals(WEB_TRAFFIC_OBJECT_KEY)) {
            return WebTrafficObject.class;
        }
        if (name.equals(DEPENDENCY_HOLDER_KEY)) {
            return DependencyHolder.class;
        }
        if (name.equals(OFFER_CACHE_ENTITY_KEY)) {
            return OfferCacheEntity.class;
        }
        if (name.equals(PRELOADED_VAST_DATA_KEY)) {
            return PreloadedVastData.class;
        }
        return null;
    }
}
