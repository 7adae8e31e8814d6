package ads.bridge;

import com.smaato.sdk.core.api.ApiAdResponse;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

/**
 * The bridge for one ad SDK: the functions that read its objects (each takes this bridge), and the
 * SDK classes that the scripts name.
 */
public final class BeaconOwner extends AbstractBridge {
    public static final String FN_RESPONSE_BODY_ACCESSOR = StringFog.decrypt("", "");
    public static final String API_AD_RESPONSE_KEY = StringFog.decrypt("", "");

    public BeaconOwner(String name) {
        super(name);
    }

    @Override
    public final String computeDefaultName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final HashMap createFunctions() {
        HashMap functions = new HashMap();
        functions.put(FN_RESPONSE_BODY_ACCESSOR, new ResponseBodyAccessor(this));
        return functions;
    }

    @Override
    public final Class loadClass(String name) {
        if (name.equals(API_AD_RESPONSE_KEY)) {
            return ApiAdResponse.class;
        }
        return null;
    }
}
