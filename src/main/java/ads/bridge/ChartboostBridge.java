package ads.bridge;

import com.chartboost.sdk.InPlay.CBInPlay;
import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

/**
 * The bridge for one ad SDK: the functions that read its objects (each takes this bridge), and the
 * SDK classes that the scripts name.
 */
public final class ChartboostBridge extends AbstractBridge {
    public static final String FN_IN_PLAY_APP_NAME_EXTRACTOR = StringFog.decrypt("", "");
    public static final String C_B_IN_PLAY_KEY = StringFog.decrypt("", "");
    public static final String FN_CHARTBOOST_SET_DELEGATE_FUNCTION = StringFog.decrypt("", "");
    public static final String FN_CHARTBOOST_DEFAULT_GETTER = StringFog.decrypt("", "");
    public static final String FN_CHARTBOOST_DELEGATE_WRAPPER_FUNCTION = StringFog.decrypt("", "");
    public static final String FN_CHARTBOOST_DELEGATE_CHECK_FUNCTION = StringFog.decrypt("", "");
    public static final String CHARTBOOST_KEY = StringFog.decrypt("", "");
    public static final String CHARTBOOST_DELEGATE_KEY = StringFog.decrypt("", "");

    public ChartboostBridge(String name) {
        super(name);
    }

    @Override
    public final String computeDefaultName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final HashMap createFunctions() {
        HashMap functions = new HashMap();
        functions.put(FN_CHARTBOOST_SET_DELEGATE_FUNCTION, new ChartboostSetDelegateFunction(this));
        functions.put(FN_CHARTBOOST_DEFAULT_GETTER, new ChartboostDefaultGetter(this));
        functions.put(FN_CHARTBOOST_DELEGATE_WRAPPER_FUNCTION, new ChartboostDelegateWrapperFunction(this));
        functions.put(FN_CHARTBOOST_DELEGATE_CHECK_FUNCTION, new ChartboostDelegateCheckFunction(this));
        functions.put(FN_IN_PLAY_APP_NAME_EXTRACTOR, new InPlayAppNameExtractor(this));
        return functions;
    }

    @Override
    public final Class loadClass(String name) {
        if (name.equals(CHARTBOOST_KEY)) {
            return Chartboost.class;
        }
        if (name.equals(CHARTBOOST_DELEGATE_KEY)) {
            return ChartboostDelegate.class;
        }
        if (name.equals(C_B_IN_PLAY_KEY)) {
            return CBInPlay.class;
        }
        return null;
    }
}
