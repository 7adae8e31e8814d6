package ads.bridge;

import tv.superawesome.sdk.publisher.SABannerAd;
import tv.superawesome.sdk.publisher.SAInterface;
import tv.superawesome.sdk.publisher.SAVideoAd;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

/**
 * The bridge for one ad SDK: the functions that read its objects (each takes this bridge), and the
 * SDK classes that the scripts name.
 */
public final class SuperAwesomeHolder extends AbstractBridge {
    public static final String FN_VIDEO_LISTENER_RESOLVER = StringFog.decrypt("", "");
    public static final String FN_BANNER_LISTENER_BINDER = StringFog.decrypt("", "");
    public static final String S_A_VIDEO_AD_KEY = StringFog.decrypt("", "");
    public static final String S_A_BANNER_AD_KEY = StringFog.decrypt("", "");
    public static final String S_A_INTERFACE_KEY = StringFog.decrypt("", "");

    public SuperAwesomeHolder(String name) {
        super(name);
    }

    @Override
    public final String computeDefaultName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final HashMap createFunctions() {
        HashMap functions = new HashMap();
        functions.put(FN_VIDEO_LISTENER_RESOLVER, new VideoListenerResolver(this));
        functions.put(FN_BANNER_LISTENER_BINDER, new BannerListenerBinder(this));
        return functions;
    }

    @Override
    public final Class loadClass(String name) {
        if (name.equals(S_A_VIDEO_AD_KEY)) {
            return SAVideoAd.class;
        }
        if (name.equals(S_A_BANNER_AD_KEY)) {
            return SABannerAd.class;
        }
        if (name.equals(S_A_INTERFACE_KEY)) {
            return SAInterface.class;
        }
        return null;
    }
}
