package ads.bridge;

import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.api.ApiAdResponse;
import com.smaato.sdk.core.mvvm.model.AdResponse;
import com.smaato.sdk.interstitial.InterstitialAdBase;
import com.smaato.sdk.richmedia.ad.RichMediaAdObject;
import com.smaato.sdk.video.vast.model.StaticResource;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.model.VastCompanionScenario;
import com.smaato.sdk.video.vast.model.VastScenario;
import com.smaato.sdk.video.vast.model.VastScenarioCreativeData;
import com.smaato.sdk.video.vast.model.VastScenarioResourceData;
import com.smaato.sdk.video.vast.model.VideoClicks;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

/**
 * The bridge for one ad SDK: the functions that read its objects (each takes this bridge), and the
 * SDK classes that the scripts name.
 */
public final class PresenterHolder extends AbstractBridge {
    public static final String FN_RESPONSE_BODY_ACCESSOR = StringFog.decrypt("", "");
    public static final String FN_SESSION_ID_GETTER = StringFog.decrypt("", "");
    public static final String FN_AD_ID_FUNCTION = StringFog.decrypt("", "");
    public static final String FN_CREATIVE_ID_EXTRACTOR = StringFog.decrypt("", "");
    public static final String FN_VAST_OBJECT_FUNCTION = StringFog.decrypt("", "");
    public static final String FN_API_CREATIVE_ID_EXTRACTOR = StringFog.decrypt("", "");
    public static final String FN_CLICK_TRACKING_FUNCTION = StringFog.decrypt("", "");
    public static final String FN_STATIC_RESOURCE_URI_FUNCTION = StringFog.decrypt("", "");
    public static final String FN_VAST_SCENARIO_FUNCTION = StringFog.decrypt("", "");
    public static final String FN_STATIC_RESOURCES_FUNCTION = StringFog.decrypt("", "");
    public static final String FN_BANNER_SPACE_ID_RESOLVER = StringFog.decrypt("", "");
    public static final String FN_AD_SPACE_ID_EXTRACTOR = StringFog.decrypt("", "");
    public static final String FN_CLICK_TRACKING_URLS_FUNCTION = StringFog.decrypt("", "");
    public static final String FN_CLICK_URL_GETTER2 = StringFog.decrypt("", "");
    public static final String FN_VAST_RESOURCE_DATA_FUNCTION = StringFog.decrypt("", "");
    public static final String FN_INTERSTITIAL_AD_SPACE_ID_FUNCTION = StringFog.decrypt("", "");
    public static final String FN_COMPANION_CLICK_THROUGH_EXTRACTOR = StringFog.decrypt("", "");
    public static final String FN_VIDEO_CLICK_THROUGH_FUNCTION = StringFog.decrypt("", "");
    public static final String FN_SESSION_ID_FUNCTION = StringFog.decrypt("", "");
    public static final String FN_BEACON_URI_GETTER = StringFog.decrypt("", "");
    public static final String FN_RICH_MEDIA_CONTENT_GETTER = StringFog.decrypt("", "");
    public static final String FN_COMPANION_SCENARIO_EXTRACTOR = StringFog.decrypt("", "");
    public static final String INTERSTITIAL_AD_BASE_KEY = StringFog.decrypt("", "");
    public static final String VAST_SCENARIO_CREATIVE_DATA_KEY = StringFog.decrypt("", "");
    public static final String AD_RESPONSE_KEY = StringFog.decrypt("", "");
    public static final String API_AD_RESPONSE_KEY = StringFog.decrypt("", "");
    public static final String VIDEO_CLICKS_KEY = StringFog.decrypt("", "");
    public static final String STATIC_RESOURCE_KEY = StringFog.decrypt("", "");
    public static final String VAST_SCENARIO_KEY = StringFog.decrypt("", "");
    public static final String VAST_SCENARIO_RESOURCE_DATA_KEY = StringFog.decrypt("", "");
    public static final String BANNER_VIEW_KEY = StringFog.decrypt("", "");
    public static final String AD_PRESENTER_KEY = StringFog.decrypt("", "");
    public static final String VAST_COMPANION_SCENARIO_KEY = StringFog.decrypt("", "");
    public static final String VAST_BEACON_KEY = StringFog.decrypt("", "");
    public static final String RICH_MEDIA_AD_OBJECT_KEY = StringFog.decrypt("", "");

    public PresenterHolder(String name) {
        super(name);
    }

    @Override
    public final String computeDefaultName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final HashMap createFunctions() {
        HashMap functions = new HashMap();
        functions.put(FN_SESSION_ID_GETTER, new SessionIdGetter(this));
        functions.put(FN_AD_ID_FUNCTION, new AdIdFunction(this));
        functions.put(FN_CREATIVE_ID_EXTRACTOR, new CreativeIdExtractor(this));
        functions.put(FN_VAST_OBJECT_FUNCTION, new VastObjectFunction(this));
        functions.put(FN_API_CREATIVE_ID_EXTRACTOR, new ApiCreativeIdExtractor(this));
        functions.put(FN_CLICK_TRACKING_FUNCTION, new ClickTrackingFunction(this));
        functions.put(FN_STATIC_RESOURCE_URI_FUNCTION, new StaticResourceUriFunction(this));
        functions.put(FN_VAST_SCENARIO_FUNCTION, new VastScenarioFunction(this));
        functions.put(FN_STATIC_RESOURCES_FUNCTION, new StaticResourcesFunction(this));
        functions.put(FN_BANNER_SPACE_ID_RESOLVER, new BannerSpaceIdResolver(this));
        functions.put(FN_AD_SPACE_ID_EXTRACTOR, new AdSpaceIdExtractor(this));
        functions.put(FN_CLICK_TRACKING_URLS_FUNCTION, new ClickTrackingUrlsFunction(this));
        functions.put(FN_CLICK_URL_GETTER2, new ClickUrlGetter2(this));
        functions.put(FN_VAST_RESOURCE_DATA_FUNCTION, new VastResourceDataFunction(this));
        functions.put(FN_INTERSTITIAL_AD_SPACE_ID_FUNCTION, new InterstitialAdSpaceIdFunction(this));
        functions.put(FN_COMPANION_CLICK_THROUGH_EXTRACTOR, new CompanionClickThroughExtractor(this));
        functions.put(FN_VIDEO_CLICK_THROUGH_FUNCTION, new VideoClickThroughFunction(this));
        functions.put(FN_SESSION_ID_FUNCTION, new SessionIdFunction(this));
        functions.put(FN_BEACON_URI_GETTER, new BeaconUriGetter(this));
        functions.put(FN_RICH_MEDIA_CONTENT_GETTER, new RichMediaContentGetter(this));
        functions.put(FN_COMPANION_SCENARIO_EXTRACTOR, new CompanionScenarioExtractor(this));
        functions.put(FN_RESPONSE_BODY_ACCESSOR, new ResponseBodyAccessor(this));
        return functions;
    }

    @Override
    public final Class loadClass(String name) {
        if (name.equals(INTERSTITIAL_AD_BASE_KEY)) {
            return InterstitialAdBase.class;
        }
        if (name.equals(VAST_SCENARIO_CREATIVE_DATA_KEY)) {
            return VastScenarioCreativeData.class;
        }
        if (name.equals(AD_RESPONSE_KEY)) {
            return AdResponse.class;
        }
        if (name.equals(API_AD_RESPONSE_KEY)) {
            return ApiAdResponse.class;
        }
        if (name.equals(VIDEO_CLICKS_KEY)) {
            return VideoClicks.class;
        }
        if (name.equals(STATIC_RESOURCE_KEY)) {
            return StaticResource.class;
        }
        if (name.equals(VAST_SCENARIO_KEY)) {
            return VastScenario.class;
        }
        if (name.equals(VAST_SCENARIO_RESOURCE_DATA_KEY)) {
            return VastScenarioResourceData.class;
        }
        if (name.equals(BANNER_VIEW_KEY)) {
            return BannerView.class;
        }
        if (name.equals(AD_PRESENTER_KEY)) {
            return AdPresenter.class;
        }
        if (name.equals(VAST_COMPANION_SCENARIO_KEY)) {
            return VastCompanionScenario.class;
        }
        if (name.equals(VAST_BEACON_KEY)) {
            return VastBeacon.class;
        }
        if (name.equals(RICH_MEDIA_AD_OBJECT_KEY)) {
            return RichMediaAdObject.class;
        }
        return null;
    }
}
