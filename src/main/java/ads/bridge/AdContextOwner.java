package ads.bridge;

import com.inmobi.ads.AdContainer;
import com.inmobi.ads.AdUnit;
import com.inmobi.media.ads.network.common.model.Ad;
import com.inmobi.media.ads.network.common.model.AdResponse;
import com.inmobi.media.ads.network.common.model.AdSet;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

/**
 * The bridge for one ad SDK: the functions that read its objects (each takes this bridge), and the
 * SDK classes that the scripts name.
 */
public final class AdContextOwner extends AbstractBridge {
    public static final String FN_AD_FIELD_EXTRACTOR2_0 = StringFog.decrypt("", "");
    public static final String FN_CREATIVE_ID_READER = StringFog.decrypt("", "");
    public static final String FN_AD_CONTAINER_DATA_MODEL_FUNCTION = StringFog.decrypt("", "");
    public static final String FN_PLACEMENT_TYPE_MAPPER = StringFog.decrypt("", "");
    public static final String FN_AD_MARKUP_TYPE_MAPPER = StringFog.decrypt("", "");
    public static final String FN_CREATIVE_TYPE_MAPPER = StringFog.decrypt("", "");
    public static final String FN_AD_SET_ADS_EXTRACTOR = StringFog.decrypt("", "");
    public static final String FN_BANNER_FUNCTION2_0 = StringFog.decrypt("", "");
    public static final String FN_AD_EXTRACTOR_0 = StringFog.decrypt("", "");
    public static final String FN_VALUE_EXTRACTOR_0 = StringFog.decrypt("", "");
    public static final String FN_AD_SET_OR_LINK_GETTER_0 = StringFog.decrypt("", "");
    public static final String FN_AD_CALLBACK_ADAPTER_0 = StringFog.decrypt("", "");
    public static final String AD_KEY = StringFog.decrypt("", "");
    public static final String AD_CONTAINER_KEY = StringFog.decrypt("", "");
    public static final String AD_UNIT_KEY = StringFog.decrypt("", "");
    public static final String AD_SET_KEY = StringFog.decrypt("", "");
    public static final String AD_RESPONSE_KEY = StringFog.decrypt("", "");

    public AdContextOwner(String name) {
        super(name);
    }

    @Override
    public final String computeDefaultName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final HashMap createFunctions() {
        HashMap functions = new HashMap();
        functions.put(FN_CREATIVE_ID_READER, new CreativeIdReader(this));
        functions.put(FN_AD_CONTAINER_DATA_MODEL_FUNCTION, new AdContainerDataModelFunction(this));
        functions.put(FN_PLACEMENT_TYPE_MAPPER, new PlacementTypeMapper(this));
        functions.put(FN_AD_MARKUP_TYPE_MAPPER, new AdMarkupTypeMapper(this));
        functions.put(FN_CREATIVE_TYPE_MAPPER, new CreativeTypeMapper(this));
        functions.put(FN_AD_SET_ADS_EXTRACTOR, new AdSetAdsExtractor(this));
        functions.put(FN_BANNER_FUNCTION2_0, new BannerFunction2(this, 0));
        functions.put(FN_AD_EXTRACTOR_0, new AdExtractor(this, 0));
        functions.put(FN_VALUE_EXTRACTOR_0, new ValueExtractor(this, 0));
        functions.put(FN_AD_SET_OR_LINK_GETTER_0, new AdSetOrLinkGetter(this, 0));
        functions.put(FN_AD_CALLBACK_ADAPTER_0, new AdCallbackAdapter(this, 0));
        functions.put(FN_AD_FIELD_EXTRACTOR2_0, new AdFieldExtractor2(this, 0));
        return functions;
    }

    @Override
    public final Class loadClass(String name) {
        if (name.equals(AD_KEY)) {
            return Ad.class;
        }
        if (name.equals(AD_CONTAINER_KEY)) {
            return AdContainer.class;
        }
        if (name.equals(AD_UNIT_KEY)) {
            return AdUnit.class;
        }
        if (name.equals(AD_SET_KEY)) {
            return AdSet.class;
        }
        if (name.equals(AD_RESPONSE_KEY)) {
            return AdResponse.class;
        }
        return null;
    }
}
