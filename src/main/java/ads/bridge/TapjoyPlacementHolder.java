package ads.bridge;

import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementData;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

/**
 * The bridge for one ad SDK: the functions that read its objects (each takes this bridge), and the
 * SDK classes that the scripts name.
 */
public final class TapjoyPlacementHolder extends AbstractBridge {
    public static final String FN_PLACEMENT_RESPONSE_FUNCTION = StringFog.decrypt("", "");
    public static final String FN_TAPJOY_LISTENER_RESOLVER = StringFog.decrypt("", "");
    public static final String FN_PLACEMENT_NAME_GETTER = StringFog.decrypt("", "");
    public static final String T_J_PLACEMENT_DATA_KEY = StringFog.decrypt("", "");
    public static final String T_J_PLACEMENT_KEY = StringFog.decrypt("", "");

    public TapjoyPlacementHolder(String name) {
        super(name);
    }

    @Override
    public final String computeDefaultName() {
        return com.tapjoy.Tapjoy.getVersion();
    }

    @Override
    public final HashMap createFunctions() {
        HashMap functions = new HashMap();
        functions.put(FN_PLACEMENT_RESPONSE_FUNCTION, new PlacementResponseFunction(this));
        functions.put(FN_TAPJOY_LISTENER_RESOLVER, new TapjoyListenerResolver(this));
        functions.put(FN_PLACEMENT_NAME_GETTER, new PlacementNameGetter(this));
        return functions;
    }

    @Override
    public final Class loadClass(String name) {
        if (name.equals(T_J_PLACEMENT_DATA_KEY)) {
            return TJPlacementData.class;
        }
        if (name.equals(T_J_PLACEMENT_KEY)) {
            return TJPlacement.class;
        }
        return null;
    }
}
