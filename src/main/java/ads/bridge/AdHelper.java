package ads.bridge;

import com.amazon.aps.ads.ApsAd;
import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdSize;
import com.amazon.device.ads.DTBFetchFactory;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

/**
 * The bridge for one ad SDK: the functions that read its objects (each takes this bridge), and the
 * SDK classes that the scripts name.
 */
public final class AdHelper extends AbstractBridge {
    public static final String FN_APS_REQUEST_EXTRACTOR = StringFog.decrypt("", "");
    public static final String FN_AD_EXTRACTOR_1 = StringFog.decrypt("", "");
    public static final String FN_FUNCTION_PROVIDER_1 = StringFog.decrypt("", "");
    public static final String FN_CRID_GETTER = StringFog.decrypt("", "");
    public static final String FN_APS_AD_VIEW_HANDLER = StringFog.decrypt("", "");
    public static final String FN_VIDEO_PARAMS_GETTER = StringFog.decrypt("", "");
    public static final String FN_DTB_FETCH_FACTORY_FUNCTION = StringFog.decrypt("", "");
    public static final String FN_DTB_AD_TYPE_FUNCTION = StringFog.decrypt("", "");
    public static final String FN_PRICE_POINT_FUNCTION = StringFog.decrypt("", "");
    public static final String FN_DTB_AD_RESPONSE_FUNCTION = StringFog.decrypt("", "");
    public static final String FN_DTB_SIZE_SETTINGS_FUNCTION = StringFog.decrypt("", "");
    public static final String FN_RENDERING_MAP_FUNCTION = StringFog.decrypt("", "");
    public static final String FN_PRICE_POINTS_EXTRACTOR = StringFog.decrypt("", "");
    public static final String FN_SLOT_UUID_FUNCTION = StringFog.decrypt("", "");
    public static final String FN_APS_AD_FORMAT_GETTER = StringFog.decrypt("", "");
    public static final String FN_APS_AD_LOADER_FUNCTION = StringFog.decrypt("", "");
    public static final String FN_APS_SLOT_UUID_EXTRACTOR = StringFog.decrypt("", "");
    public static final String D_T_B_AD_RESPONSE_KEY = StringFog.decrypt("", "");
    public static final String APS_AD_KEY = StringFog.decrypt("", "");
    public static final String D_T_B_FETCH_FACTORY_KEY = StringFog.decrypt("", "");
    public static final String D_T_B_AD_SIZE_KEY = StringFog.decrypt("", "");

    public AdHelper(String name) {
        super(name);
    }

    @Override
    public final String computeDefaultName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final HashMap createFunctions() {
        HashMap functions = new HashMap();
        functions.put(FN_CRID_GETTER, new CridGetter(this));
        functions.put(FN_APS_AD_VIEW_HANDLER, new ApsAdViewHandler(this));
        functions.put(FN_VIDEO_PARAMS_GETTER, new VideoParamsGetter(this));
        functions.put(FN_DTB_FETCH_FACTORY_FUNCTION, new DtbFetchFactoryFunction(this));
        functions.put(FN_DTB_AD_TYPE_FUNCTION, new DtbAdTypeFunction(this));
        functions.put(FN_PRICE_POINT_FUNCTION, new PricePointFunction(this));
        functions.put(FN_DTB_AD_RESPONSE_FUNCTION, new DtbAdResponseFunction(this));
        functions.put(FN_DTB_SIZE_SETTINGS_FUNCTION, new DtbSizeSettingsFunction(this));
        functions.put(FN_RENDERING_MAP_FUNCTION, new RenderingMapFunction(this));
        functions.put(FN_PRICE_POINTS_EXTRACTOR, new PricePointsExtractor(this));
        functions.put(FN_SLOT_UUID_FUNCTION, new SlotUuidFunction(this));
        functions.put(FN_APS_AD_FORMAT_GETTER, new ApsAdFormatGetter(this));
        functions.put(FN_APS_AD_LOADER_FUNCTION, new ApsAdLoaderFunction(this));
        functions.put(FN_APS_SLOT_UUID_EXTRACTOR, new ApsSlotUuidExtractor(this));
        functions.put(FN_FUNCTION_PROVIDER_1, new FunctionProvider(this, 1));
        functions.put(FN_AD_EXTRACTOR_1, new AdExtractor(this, 1));
        functions.put(FN_APS_REQUEST_EXTRACTOR, new ApsRequestExtractor(this));
        return functions;
    }

    @Override
    public final Class loadClass(String name) {
        if (name.equals(D_T_B_AD_RESPONSE_KEY)) {
            return DTBAdResponse.class;
        }
        if (name.equals(APS_AD_KEY)) {
            return ApsAd.class;
        }
        if (name.equals(D_T_B_FETCH_FACTORY_KEY)) {
            return DTBFetchFactory.class;
        }
        if (name.equals(D_T_B_AD_SIZE_KEY)) {
            return DTBAdSize.class;
        }
        return null;
    }
}
