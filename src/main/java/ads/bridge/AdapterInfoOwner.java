package ads.bridge;

import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

/**
 * The bridge for one ad SDK: the functions that read its objects (each takes this bridge), and the
 * SDK classes that the scripts name.
 */
public final class AdapterInfoOwner extends AbstractBridge {
    public static final String FN_RESPONSE_INFO_FUNCTION = StringFog.decrypt("", "");
    public static final String RESPONSE_INFO_KEY = StringFog.decrypt("", "");

    public AdapterInfoOwner(String name) {
        super(name);
    }

    @Override
    public final String computeDefaultName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final HashMap createFunctions() {
        HashMap functions = new HashMap();
        functions.put(FN_RESPONSE_INFO_FUNCTION, new ResponseInfoFunction(this));
        return functions;
    }

    @Override
    public final Class loadClass(String name) {
        if (name.equals(RESPONSE_INFO_KEY)) {
            return ResponseInfo.class;
        }
        return null;
    }
}
