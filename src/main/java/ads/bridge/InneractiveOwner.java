package ads.bridge;

import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

/**
 * The bridge for one ad SDK: the functions that read its objects (each takes this bridge), and the
 * SDK classes that the scripts name.
 */
public final class InneractiveOwner extends AbstractBridge {
    public static final String FN_EVENTS_LISTENER_GETTER = StringFog.decrypt("", "");
    public static final String INNERACTIVE_FULLSCREEN_VIDEO_CONTENT_CONTROLLER_KEY = StringFog.decrypt("", "");

    public InneractiveOwner(String name) {
        super(name);
    }

    @Override
    public final String computeDefaultName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final HashMap createFunctions() {
        HashMap functions = new HashMap();
        functions.put(FN_EVENTS_LISTENER_GETTER, new EventsListenerGetter(this));
        return functions;
    }

    @Override
    public final Class loadClass(String name) {
        if (name.equals(INNERACTIVE_FULLSCREEN_VIDEO_CONTENT_CONTROLLER_KEY)) {
            return InneractiveFullscreenVideoContentController.class;
        }
        return null;
    }
}
