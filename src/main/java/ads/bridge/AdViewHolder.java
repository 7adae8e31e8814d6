package ads.bridge;

import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.fyber.inneractive.sdk.external.ImpressionData;
import com.fyber.inneractive.sdk.external.InneractiveAdRequest;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController;
import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;
import com.fyber.inneractive.sdk.external.VideoContentListener;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

/**
 * The bridge for one ad SDK: the functions that read its objects (each takes this bridge), and the
 * SDK classes that the scripts name.
 */
public final class AdViewHolder extends AbstractBridge {
    public static final String FN_EVENTS_LISTENER_GETTER = StringFog.decrypt("", "");
    public static final String INNERACTIVE_FULLSCREEN_VIDEO_CONTENT_CONTROLLER_KEY = StringFog.decrypt("", "");
    public static final String FN_AD_FIELD_EXTRACTOR2_2 = StringFog.decrypt("", "");
    public static final String FN_AD_SPOT_FUNCTION = StringFog.decrypt("", "");
    public static final String FN_FULLSCREEN_CHECK_FUNCTION = StringFog.decrypt("", "");
    public static final String FN_SET_EVENTS_LISTENER_FUNCTION = StringFog.decrypt("", "");
    public static final String FN_VIDEO_AD_FLAG_RESOLVER = StringFog.decrypt("", "");
    public static final String FN_IMPRESSION_DOMAIN_EXTRACTOR = StringFog.decrypt("", "");
    public static final String FN_AD_REQUEST_FUNCTION_1 = StringFog.decrypt("", "");
    public static final String FN_BANNER_OR_SPOT_EXTRACTOR_1 = StringFog.decrypt("", "");
    public static final String INNERACTIVE_AD_VIEW_UNIT_CONTROLLER_KEY = StringFog.decrypt("", "");
    public static final String INNERACTIVE_AD_SPOT_KEY = StringFog.decrypt("", "");
    public static final String INNERACTIVE_CONTENT_CONTROLLER_KEY = StringFog.decrypt("", "");
    public static final String VIDEO_CONTENT_LISTENER_KEY = StringFog.decrypt("", "");
    public static final String IMPRESSION_DATA_KEY = StringFog.decrypt("", "");
    public static final String INNERACTIVE_UNIT_CONTROLLER_KEY = StringFog.decrypt("", "");
    public static final String INNERACTIVE_AD_REQUEST_KEY = StringFog.decrypt("", "");

    public AdViewHolder(String name) {
        super(name);
    }

    @Override
    public final String computeDefaultName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final HashMap createFunctions() {
        HashMap functions = new HashMap();
        functions.put(FN_AD_SPOT_FUNCTION, new AdSpotFunction(this));
        functions.put(FN_FULLSCREEN_CHECK_FUNCTION, new FullscreenCheckFunction(this));
        functions.put(FN_SET_EVENTS_LISTENER_FUNCTION, new SetEventsListenerFunction(this));
        functions.put(FN_VIDEO_AD_FLAG_RESOLVER, new VideoAdFlagResolver(this));
        functions.put(FN_IMPRESSION_DOMAIN_EXTRACTOR, new ImpressionDomainExtractor(this));
        functions.put(FN_AD_REQUEST_FUNCTION_1, new AdRequestFunction(this, 1));
        functions.put(FN_BANNER_OR_SPOT_EXTRACTOR_1, new BannerOrSpotExtractor(this, 1));
        functions.put(FN_AD_FIELD_EXTRACTOR2_2, new AdFieldExtractor2(this, 2));
        functions.put(FN_EVENTS_LISTENER_GETTER, new EventsListenerGetter(this));
        return functions;
    }

    @Override
    public final Class loadClass(String name) {
        if (name.equals(INNERACTIVE_AD_VIEW_UNIT_CONTROLLER_KEY)) {
            return InneractiveAdViewUnitController.class;
        }
        if (name.equals(INNERACTIVE_AD_SPOT_KEY)) {
            return InneractiveAdSpot.class;
        }
        if (name.equals(INNERACTIVE_CONTENT_CONTROLLER_KEY)) {
            return InneractiveContentController.class;
        }
        if (name.equals(VIDEO_CONTENT_LISTENER_KEY)) {
            return VideoContentListener.class;
        }
        if (name.equals(IMPRESSION_DATA_KEY)) {
            return ImpressionData.class;
        }
        if (name.equals(INNERACTIVE_UNIT_CONTROLLER_KEY)) {
            return InneractiveUnitController.class;
        }
        if (name.equals(INNERACTIVE_AD_REQUEST_KEY)) {
            return InneractiveAdRequest.class;
        }
        if (name.equals(INNERACTIVE_FULLSCREEN_VIDEO_CONTENT_CONTROLLER_KEY)) {
            return InneractiveFullscreenVideoContentController.class;
        }
        return null;
    }
}
