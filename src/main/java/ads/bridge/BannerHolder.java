package ads.bridge;

import com.moloco.sdk.publisher.Banner;
import com.moloco.sdk.publisher.BannerAdShowListener;
import com.moloco.sdk.publisher.Moloco;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

/**
 * The bridge for one ad SDK: the functions that read its objects (each takes this bridge), and the
 * SDK classes that the scripts name.
 */
public final class BannerHolder extends AbstractBridge {
    public static final String FN_BANNER_SHOW_LISTENER_SETTER = StringFog.decrypt("", "");
    public static final String FN_MOLOCO_INSTANCE_FUNCTION = StringFog.decrypt("", "");
    public static final String BANNER_KEY = StringFog.decrypt("", "");
    public static final String BANNER_AD_SHOW_LISTENER_KEY = StringFog.decrypt("", "");
    public static final String MOLOCO_KEY = StringFog.decrypt("", "");

    public BannerHolder(String name) {
        super(name);
    }

    @Override
    public final String computeDefaultName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final HashMap createFunctions() {
        HashMap functions = new HashMap();
        functions.put(FN_BANNER_SHOW_LISTENER_SETTER, new BannerShowListenerSetter(this));
        functions.put(FN_MOLOCO_INSTANCE_FUNCTION, new MolocoInstanceFunction(this));
        return functions;
    }

    @Override
    public final Class loadClass(String name) {
        if (name.equals(BANNER_KEY)) {
            return Banner.class;
        }
        if (name.equals(BANNER_AD_SHOW_LISTENER_KEY)) {
            return BannerAdShowListener.class;
        }
        if (name.equals(MOLOCO_KEY)) {
            return Moloco.class;
        }
        return null;
    }
}
