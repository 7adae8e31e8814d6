package ads.bridge;

import com.vungle.ads.internal.model.AdPayload;
import com.vungle.ads.internal.model.AppNode;
import com.vungle.ads.internal.model.Placement;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

/**
 * The bridge for one ad SDK: the functions that read its objects (each takes this bridge), and the
 * SDK classes that the scripts name.
 */
public final class AppNodeHolder extends AbstractBridge {
    public static final String FN_REWARDED_VIDEO_CHECK_FUNCTION = StringFog.decrypt("", "");
    public static final String FN_AD_UNIT_EXTRACTOR = StringFog.decrypt("", "");
    public static final String FN_PLACEMENT_REF_GETTER = StringFog.decrypt("", "");
    public static final String FN_APP_ID_EXTRACTOR2 = StringFog.decrypt("", "");
    public static final String FN_AD_PAYLOAD_CAMPAIGN_GETTER = StringFog.decrypt("", "");
    public static final String FN_CACHEABLE_URL_FUNCTION = StringFog.decrypt("", "");
    public static final String FN_TEMPLATE_SETTINGS_GETTER = StringFog.decrypt("", "");
    public static final String PLACEMENT_KEY = StringFog.decrypt("", "");
    public static final String AD_PAYLOAD_KEY = StringFog.decrypt("", "");
    public static final String APP_NODE_KEY = StringFog.decrypt("", "");

    public AppNodeHolder(String name) {
        super(name);
    }

    @Override
    public final String computeDefaultName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final HashMap createFunctions() {
        HashMap functions = new HashMap();
        functions.put(FN_REWARDED_VIDEO_CHECK_FUNCTION, new RewardedVideoCheckFunction(this));
        functions.put(FN_AD_UNIT_EXTRACTOR, new AdUnitExtractor(this));
        functions.put(FN_PLACEMENT_REF_GETTER, new PlacementRefGetter(this));
        functions.put(FN_APP_ID_EXTRACTOR2, new AppIdExtractor2(this));
        functions.put(FN_AD_PAYLOAD_CAMPAIGN_GETTER, new AdPayloadCampaignGetter(this));
        functions.put(FN_CACHEABLE_URL_FUNCTION, new CacheableUrlFunction(this));
        functions.put(FN_TEMPLATE_SETTINGS_GETTER, new TemplateSettingsGetter(this));
        return functions;
    }

    @Override
    public final Class loadClass(String name) {
        if (name.equals(PLACEMENT_KEY)) {
            return Placement.class;
        }
        if (name.equals(AD_PAYLOAD_KEY)) {
            return AdPayload.class;
        }
        if (name.equals(APP_NODE_KEY)) {
            return AppNode.class;
        }
        return null;
    }
}
