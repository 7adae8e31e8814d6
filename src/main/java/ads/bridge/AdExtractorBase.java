package ads.bridge;

import bidding.LoadedAd;
import bidding.LoadedAdListener;
import callbacks.BannerCallback;
import com.explorestack.protobuf.adcom.Ad;
import io.bidmachine.AdRequestParameters;
import io.bidmachine.AdView;
import io.bidmachine.BidMachineAd;
import io.bidmachine.banner.BannerView;
import io.bidmachine.protobuf.RequestExtension;
import wrappers.WrappedAd;
import wrappers.WrappedAdListener;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

/**
 * The bridge for one ad SDK: the functions that read its objects (each takes this bridge), and the
 * SDK classes that the scripts name.
 */
public final class AdExtractorBase extends AbstractBridge {
    public static final String FN_STRING_GETTER_0 = StringFog.decrypt("", "");
    public static final String FN_AD_INFO_FUNCTION_0 = StringFog.decrypt("", "");
    public static final String FN_BID_MACHINE_LISTENER_SETTER = StringFog.decrypt("", "");
    public static final String FN_AD_MARKUP_GETTER = StringFog.decrypt("", "");
    public static final String FN_BID_MACHINE_LISTENER_BINDER = StringFog.decrypt("", "");
    public static final String FN_AD_BUNDLE_GETTER = StringFog.decrypt("", "");
    public static final String FN_DISPLAY_BANNER_GETTER = StringFog.decrypt("", "");
    public static final String FN_AD_EXT_PROTO_EXTRACTOR = StringFog.decrypt("", "");
    public static final String FN_BANNER_LISTENER_SETTER2 = StringFog.decrypt("", "");
    public static final String FN_AD_DISPLAY_EXTRACTOR = StringFog.decrypt("", "");
    public static final String FN_AD_FIELD_EXTRACTOR_0 = StringFog.decrypt("", "");
    public static final String FN_AD_REQUEST_FUNCTION_0 = StringFog.decrypt("", "");
    public static final String FN_VALUE_EXTRACTOR_1 = StringFog.decrypt("", "");
    public static final String FN_AD_PAYLOAD_EXTRACTOR_0 = StringFog.decrypt("", "");
    public static final String LOADED_AD_KEY = StringFog.decrypt("", "");
    public static final String LOADED_AD_LISTENER_KEY = StringFog.decrypt("", "");
    public static final String BID_MACHINE_AD_KEY = StringFog.decrypt("", "");
    public static final String AD_KEY = StringFog.decrypt("", "");
    public static final String WRAPPED_AD_KEY = StringFog.decrypt("", "");
    public static final String WRAPPED_AD_LISTENER_KEY = StringFog.decrypt("", "");
    public static final String BANNER_CALLBACK_KEY = StringFog.decrypt("", "");
    public static final String AD_VIEW_KEY = StringFog.decrypt("", "");
    public static final String BANNER_VIEW_KEY = StringFog.decrypt("", "");
    public static final String AD_REQUEST_PARAMETERS_KEY = StringFog.decrypt("", "");
    public static final String REQUEST_EXTENSION_KEY = StringFog.decrypt("", "");

    public AdExtractorBase(String name) {
        super(name);
    }

    @Override
    public final String computeDefaultName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final HashMap createFunctions() {
        HashMap functions = new HashMap();
        functions.put(FN_BID_MACHINE_LISTENER_SETTER, new BidMachineListenerSetter(this));
        functions.put(FN_AD_MARKUP_GETTER, new AdMarkupGetter(this));
        functions.put(FN_BID_MACHINE_LISTENER_BINDER, new BidMachineListenerBinder(this));
        functions.put(FN_AD_BUNDLE_GETTER, new AdBundleGetter(this));
        functions.put(FN_DISPLAY_BANNER_GETTER, new DisplayBannerGetter(this));
        functions.put(FN_AD_EXT_PROTO_EXTRACTOR, new AdExtProtoExtractor(this));
        functions.put(FN_BANNER_LISTENER_SETTER2, new BannerListenerSetter2(this));
        functions.put(FN_AD_DISPLAY_EXTRACTOR, new AdDisplayExtractor(this));
        functions.put(FN_AD_FIELD_EXTRACTOR_0, new AdFieldExtractor(this, 0));
        functions.put(FN_AD_REQUEST_FUNCTION_0, new AdRequestFunction(this, 0));
        functions.put(FN_VALUE_EXTRACTOR_1, new ValueExtractor(this, 1));
        functions.put(FN_AD_PAYLOAD_EXTRACTOR_0, new AdPayloadExtractor(this, 0));
        functions.put(FN_AD_INFO_FUNCTION_0, new AdInfoFunction(this, 0));
        functions.put(FN_STRING_GETTER_0, new StringGetter(this, 0));
        return functions;
    }

    @Override
    public final Class loadClass(String name) {
        if (name.equals(LOADED_AD_KEY)) {
            return LoadedAd.class;
        }
        if (name.equals(LOADED_AD_LISTENER_KEY)) {
            return LoadedAdListener.class;
        }
        if (name.equals(BID_MACHINE_AD_KEY)) {
            return BidMachineAd.class;
        }
        if (name.equals(AD_KEY)) {
            return Ad.class;
        }
        if (name.equals(WRAPPED_AD_KEY)) {
            return WrappedAd.class;
        }
        if (name.equals(WRAPPED_AD_LISTENER_KEY)) {
            return WrappedAdListener.class;
        }
        if (name.equals(BANNER_CALLBACK_KEY)) {
            return BannerCallback.class;
        }
        if (name.equals(AD_VIEW_KEY)) {
            return AdView.class;
        }
        if (name.equals(BANNER_VIEW_KEY)) {
            return BannerView.class;
        }
        if (name.equals(AD_REQUEST_PARAMETERS_KEY)) {
            return AdRequestParameters.class;
        }
        if (name.equals(REQUEST_EXTENSION_KEY)) {
            return RequestExtension.class;
        }
        return null;
    }
}
