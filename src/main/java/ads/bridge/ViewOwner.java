package ads.bridge;

import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

/**
 * The bridge for one ad SDK: the functions that read its objects (each takes this bridge), and the
 * SDK classes that the scripts name.
 */
public final class ViewOwner extends AbstractBridge {
    public static final String FN_AD_LISTENER_SETTER = StringFog.decrypt("", "");
    public static final String AD_LISTENER_KEY = StringFog.decrypt("", "");
    public static final String AD_VIEW_KEY = StringFog.decrypt("", "");

    public ViewOwner(String name) {
        super(name);
    }

    @Override
    public final String computeDefaultName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final HashMap createFunctions() {
        HashMap functions = new HashMap();
        functions.put(FN_AD_LISTENER_SETTER, new AdListenerSetter(this));
        return functions;
    }

    @Override
    public final Class loadClass(String name) {
        if (name.equals(AD_LISTENER_KEY)) {
            return AdListener.class;
        }
        if (name.equals(AD_VIEW_KEY)) {
            return AdView.class;
        }
        return null;
    }
}
