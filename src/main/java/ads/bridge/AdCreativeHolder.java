package ads.bridge;

import net.pubnative.lite.sdk.HyBid;
import net.pubnative.lite.sdk.models.Ad;
import net.pubnative.lite.sdk.models.AdData;
import net.pubnative.lite.sdk.vpaid.VideoAd;
import net.pubnative.lite.sdk.vpaid.VideoAdListener;
import net.pubnative.lite.sdk.vpaid.models.vast.Creative;
import net.pubnative.lite.sdk.vpaid.models.vast.MediaFile;
import net.pubnative.lite.sdk.vpaid.models.vast.StaticResource;
import net.pubnative.lite.sdk.vpaid.models.vast.VastAdSource;
import net.pubnative.lite.sdk.vpaid.models.vast.Wrapper;
import net.pubnative.lite.sdk.vpaid.response.AdParams;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

/**
 * The bridge for one ad SDK: the functions that read its objects (each takes this bridge), and the
 * SDK classes that the scripts name.
 */
public final class AdCreativeHolder extends AbstractBridge {
    public static final String FN_VIDEO_URLS_ACCESSOR = StringFog.decrypt("", "");
    public static final String FN_STRING_FIELD_ACCESSOR = StringFog.decrypt("", "");
    public static final String FN_VIDEO_AD_LISTENER_SETTER = StringFog.decrypt("", "");
    public static final String FN_AD_TAG_URI_EXTRACTOR = StringFog.decrypt("", "");
    public static final String FN_ASSET_URL_FUNCTION = StringFog.decrypt("", "");
    public static final String FN_MEDIA_FILE_TEXT_EXTRACTOR = StringFog.decrypt("", "");
    public static final String FN_COMPANION_ADS_EXTRACTOR = StringFog.decrypt("", "");
    public static final String FN_CREATIVE_TYPE_FUNCTION = StringFog.decrypt("", "");
    public static final String FN_VAST_CREATIVES_EXTRACTOR = StringFog.decrypt("", "");
    public static final String FN_APP_TOKEN_GETTER = StringFog.decrypt("", "");
    public static final String FN_ASSET_GETTER = StringFog.decrypt("", "");
    public static final String FN_AD_JSON_EXTRACTOR = StringFog.decrypt("", "");
    public static final String FN_STATIC_RESOURCE_TEXT_FUNCTION = StringFog.decrypt("", "");
    public static final String FN_AD_META_GETTER = StringFog.decrypt("", "");
    public static final String FN_REWARDED_FUNCTION = StringFog.decrypt("", "");
    public static final String FN_CREATIVE_ID_RESOLVER = StringFog.decrypt("", "");
    public static final String FN_HTML_GETTER = StringFog.decrypt("", "");
    public static final String FN_AD_PARAMS_GETTER_FUNCTION = StringFog.decrypt("", "");
    public static final String FN_VAST_CREATIVES_FUNCTION = StringFog.decrypt("", "");
    public static final String FN_AD_DATA_JS_GETTER_FUNCTION = StringFog.decrypt("", "");
    public static final String VIDEO_AD_KEY = StringFog.decrypt("", "");
    public static final String VIDEO_AD_LISTENER_KEY = StringFog.decrypt("", "");
    public static final String WRAPPER_KEY = StringFog.decrypt("", "");
    public static final String AD_KEY = StringFog.decrypt("", "");
    public static final String MEDIA_FILE_KEY = StringFog.decrypt("", "");
    public static final String CREATIVE_KEY = StringFog.decrypt("", "");
    public static final String STATIC_RESOURCE_KEY = StringFog.decrypt("", "");
    public static final String VAST_AD_SOURCE_KEY = StringFog.decrypt("", "");
    public static final String HY_BID_KEY = StringFog.decrypt("", "");
    public static final String AD_DATA_KEY = StringFog.decrypt("", "");
    public static final String AD_PARAMS_KEY = StringFog.decrypt("", "");

    public AdCreativeHolder(String name) {
        super(name);
    }

    @Override
    public final String computeDefaultName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final HashMap createFunctions() {
        HashMap functions = new HashMap();
        functions.put(FN_VIDEO_AD_LISTENER_SETTER, new VideoAdListenerSetter(this));
        functions.put(FN_AD_TAG_URI_EXTRACTOR, new AdTagUriExtractor(this));
        functions.put(FN_ASSET_URL_FUNCTION, new AssetUrlFunction(this));
        functions.put(FN_MEDIA_FILE_TEXT_EXTRACTOR, new MediaFileTextExtractor(this));
        functions.put(FN_COMPANION_ADS_EXTRACTOR, new CompanionAdsExtractor(this));
        functions.put(FN_CREATIVE_TYPE_FUNCTION, new CreativeTypeFunction(this));
        functions.put(FN_VAST_CREATIVES_EXTRACTOR, new VastCreativesExtractor(this));
        functions.put(FN_APP_TOKEN_GETTER, new AppTokenGetter(this));
        functions.put(FN_ASSET_GETTER, new AssetGetter(this));
        functions.put(FN_AD_JSON_EXTRACTOR, new AdJsonExtractor(this));
        functions.put(FN_STATIC_RESOURCE_TEXT_FUNCTION, new StaticResourceTextFunction(this));
        functions.put(FN_AD_META_GETTER, new AdMetaGetter(this));
        functions.put(FN_REWARDED_FUNCTION, new RewardedFunction(this));
        functions.put(FN_CREATIVE_ID_RESOLVER, new CreativeIdResolver(this));
        functions.put(FN_HTML_GETTER, new HtmlGetter(this));
        functions.put(FN_AD_PARAMS_GETTER_FUNCTION, new AdParamsGetterFunction(this));
        functions.put(FN_VAST_CREATIVES_FUNCTION, new VastCreativesFunction(this));
        functions.put(FN_AD_DATA_JS_GETTER_FUNCTION, new AdDataJsGetterFunction(this));
        functions.put(FN_VIDEO_URLS_ACCESSOR, new VideoUrlsAccessor(this));
        functions.put(FN_STRING_FIELD_ACCESSOR, new StringFieldAccessor(this));
        return functions;
    }

    @Override
    public final Class loadClass(String name) {
        if (name.equals(VIDEO_AD_KEY)) {
            return VideoAd.class;
        }
        if (name.equals(VIDEO_AD_LISTENER_KEY)) {
            return VideoAdListener.class;
        }
        if (name.equals(WRAPPER_KEY)) {
            return Wrapper.class;
        }
        if (name.equals(AD_KEY)) {
            return Ad.class;
        }
        if (name.equals(MEDIA_FILE_KEY)) {
            return MediaFile.class;
        }
        if (name.equals(CREATIVE_KEY)) {
            return Creative.class;
        }
        if (name.equals(STATIC_RESOURCE_KEY)) {
            return StaticResource.class;
        }
        if (name.equals(VAST_AD_SOURCE_KEY)) {
            return VastAdSource.class;
        }
        if (name.equals(HY_BID_KEY)) {
            return HyBid.class;
        }
        if (name.equals(AD_DATA_KEY)) {
            return AdData.class;
        }
        if (name.equals(AD_PARAMS_KEY)) {
            return AdParams.class;
        }
        return null;
    }
}
