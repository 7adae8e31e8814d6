package ads.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.MBBannerView;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

/**
 * The bridge for one ad SDK: the functions that read its objects (each takes this bridge), and the
 * SDK classes that the scripts name.
 */
public final class AdHtmlProvider extends AbstractBridge {
    public static final String FN_AD_PAYLOAD_EXTRACTOR_1 = StringFog.decrypt("", "");
    public static final String FN_AD_FIELD_EXTRACTOR2_1 = StringFog.decrypt("", "");
    public static final String FN_STRING_GETTER_1 = StringFog.decrypt("", "");
    public static final String FN_ID_GETTER_1 = StringFog.decrypt("", "");
    public static final String FN_AD_INFO_FUNCTION_2 = StringFog.decrypt("", "");
    public static final String FN_ICON_URL_EXTRACTOR = StringFog.decrypt("", "");
    public static final String FN_AD_TYPE_READER = StringFog.decrypt("", "");
    public static final String FN_APP_LOVIN_AD_FUNCTION_1 = StringFog.decrypt("", "");
    public static final String FN_AD_ATTRIBUTE_RESOLVER_1 = StringFog.decrypt("", "");
    public static final String FN_BANNER_OR_SPOT_EXTRACTOR_0 = StringFog.decrypt("", "");
    public static final String FN_AD_SET_OR_LINK_GETTER_1 = StringFog.decrypt("", "");
    public static final String FN_AD_CALLBACK_ADAPTER_1 = StringFog.decrypt("", "");
    public static final String CAMPAIGN_EX_KEY = StringFog.decrypt("", "");
    public static final String CAMPAIGN_KEY = StringFog.decrypt("", "");
    public static final String BANNER_AD_LISTENER_KEY = StringFog.decrypt("", "");
    public static final String M_B_BANNER_VIEW_KEY = StringFog.decrypt("", "");

    public AdHtmlProvider(String name) {
        super(name);
    }

    @Override
    public final String computeDefaultName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final HashMap createFunctions() {
        HashMap functions = new HashMap();
        functions.put(FN_ICON_URL_EXTRACTOR, new IconUrlExtractor(this));
        functions.put(FN_AD_TYPE_READER, new AdTypeReader(this));
        functions.put(FN_APP_LOVIN_AD_FUNCTION_1, new AppLovinAdFunction(this, 1));
        functions.put(FN_AD_ATTRIBUTE_RESOLVER_1, new AdAttributeResolver(this, 1));
        functions.put(FN_BANNER_OR_SPOT_EXTRACTOR_0, new BannerOrSpotExtractor(this, 0));
        functions.put(FN_AD_SET_OR_LINK_GETTER_1, new AdSetOrLinkGetter(this, 1));
        functions.put(FN_AD_CALLBACK_ADAPTER_1, new AdCallbackAdapter(this, 1));
        functions.put(FN_AD_INFO_FUNCTION_2, new AdInfoFunction(this, 2));
        functions.put(FN_ID_GETTER_1, new IdGetter(this, 1));
        functions.put(FN_STRING_GETTER_1, new StringGetter(this, 1));
        functions.put(FN_AD_FIELD_EXTRACTOR2_1, new AdFieldExtractor2(this, 1));
        functions.put(FN_AD_PAYLOAD_EXTRACTOR_1, new AdPayloadExtractor(this, 1));
        return functions;
    }

    @Override
    public final Class loadClass(String name) {
        if (name.equals(CAMPAIGN_EX_KEY)) {
            return CampaignEx.class;
        }
        if (name.equals(CAMPAIGN_KEY)) {
            return Campaign.class;
        }
        if (name.equals(BANNER_AD_LISTENER_KEY)) {
            return BannerAdListener.class;
        }
        if (name.equals(M_B_BANNER_VIEW_KEY)) {
            return MBBannerView.class;
        }
        return null;
    }
}
