package ads.bridge;

import com.applovin.adview.AdViewController;
import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.communicator.AppLovinCommunicator;
import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.impl.sdk.AppLovinBroadcastManager;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdType;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

/**
 * The bridge for one ad SDK: the functions that read its objects (each takes this bridge), and the
 * SDK classes that the scripts name.
 */
public final class AdSizeProvider extends AbstractBridge {
    public static final String FN_AD_INFO_FUNCTION_1 = StringFog.decrypt("", "");
    public static final String FN_MESSAGE_DATA_GETTER = StringFog.decrypt("", "");
    public static final String FN_NATIVE_AD_LISTENER_SETTER = StringFog.decrypt("", "");
    public static final String FN_CREATIVE_ID_GETTER = StringFog.decrypt("", "");
    public static final String FN_INTERSTITIAL_CLICK_LISTENER_FUNCTION = StringFog.decrypt("", "");
    public static final String FN_AD_VIEW_CONTROLLER_GETTER = StringFog.decrypt("", "");
    public static final String FN_INCENTIVIZED_FILTER = StringFog.decrypt("", "");
    public static final String FN_DISPLAY_LISTENER_FUNCTION = StringFog.decrypt("", "");
    public static final String FN_BROADCAST_REGISTRAR = StringFog.decrypt("", "");
    public static final String FN_AD_FIELD_EXTRACTOR_1 = StringFog.decrypt("", "");
    public static final String FN_INTERSTITIAL_FUNCTION_1 = StringFog.decrypt("", "");
    public static final String FN_AD_ATTRIBUTE_RESOLVER_0 = StringFog.decrypt("", "");
    public static final String FN_AD_CALL_HANDLER_1 = StringFog.decrypt("", "");
    public static final String APP_LOVIN_COMMUNICATOR_MESSAGE_KEY = StringFog.decrypt("", "");
    public static final String APP_LOVIN_NATIVE_AD_EVENT_LISTENER_KEY = StringFog.decrypt("", "");
    public static final String APP_LOVIN_NATIVE_AD_IMPL_KEY = StringFog.decrypt("", "");
    public static final String MAX_AD_KEY = StringFog.decrypt("", "");
    public static final String APP_LOVIN_INTERSTITIAL_AD_DIALOG_KEY = StringFog.decrypt("", "");
    public static final String APP_LOVIN_AD_CLICK_LISTENER_KEY = StringFog.decrypt("", "");
    public static final String APP_LOVIN_AD_VIEW_KEY = StringFog.decrypt("", "");
    public static final String APP_LOVIN_AD_KEY = StringFog.decrypt("", "");
    public static final String APP_LOVIN_AD_TYPE_KEY = StringFog.decrypt("", "");
    public static final String AD_VIEW_CONTROLLER_KEY = StringFog.decrypt("", "");
    public static final String APP_LOVIN_AD_DISPLAY_LISTENER_KEY = StringFog.decrypt("", "");
    public static final String APP_LOVIN_BROADCAST_MANAGER_KEY = StringFog.decrypt("", "");
    public static final String APP_LOVIN_AD_VIDEO_PLAYBACK_LISTENER_KEY = StringFog.decrypt("", "");
    public static final String APP_LOVIN_COMMUNICATOR_KEY = StringFog.decrypt("", "");

    public AdSizeProvider(String name) {
        super(name);
    }

    @Override
    public final String computeDefaultName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final HashMap createFunctions() {
        HashMap functions = new HashMap();
        functions.put(FN_MESSAGE_DATA_GETTER, new MessageDataGetter(this));
        functions.put(FN_NATIVE_AD_LISTENER_SETTER, new NativeAdListenerSetter(this));
        functions.put(FN_CREATIVE_ID_GETTER, new CreativeIdGetter(this));
        functions.put(FN_INTERSTITIAL_CLICK_LISTENER_FUNCTION, new InterstitialClickListenerFunction(this));
        functions.put(FN_AD_VIEW_CONTROLLER_GETTER, new AdViewControllerGetter(this));
        functions.put(FN_INCENTIVIZED_FILTER, new IncentivizedFilter(this));
        functions.put(FN_DISPLAY_LISTENER_FUNCTION, new DisplayListenerFunction(this));
        functions.put(FN_BROADCAST_REGISTRAR, new BroadcastRegistrar(this));
        functions.put(FN_AD_FIELD_EXTRACTOR_1, new AdFieldExtractor(this, 1));
        functions.put(FN_INTERSTITIAL_FUNCTION_1, new InterstitialFunction(this, 1));
        functions.put(FN_AD_ATTRIBUTE_RESOLVER_0, new AdAttributeResolver(this, 0));
        functions.put(FN_AD_CALL_HANDLER_1, new AdCallHandler(this, 1));
        functions.put(FN_AD_INFO_FUNCTION_1, new AdInfoFunction(this, 1));
        return functions;
    }

    @Override
    public final Class loadClass(String name) {
        if (name.equals(APP_LOVIN_COMMUNICATOR_MESSAGE_KEY)) {
            return AppLovinCommunicatorMessage.class;
        }
        if (name.equals(APP_LOVIN_NATIVE_AD_EVENT_LISTENER_KEY)) {
            return AppLovinNativeAdEventListener.class;
        }
        if (name.equals(APP_LOVIN_NATIVE_AD_IMPL_KEY)) {
            return AppLovinNativeAdImpl.class;
        }
        if (name.equals(MAX_AD_KEY)) {
            return MaxAd.class;
        }
        if (name.equals(APP_LOVIN_INTERSTITIAL_AD_DIALOG_KEY)) {
            return AppLovinInterstitialAdDialog.class;
        }
        if (name.equals(APP_LOVIN_AD_CLICK_LISTENER_KEY)) {
            return AppLovinAdClickListener.class;
        }
        if (name.equals(APP_LOVIN_AD_VIEW_KEY)) {
            return AppLovinAdView.class;
        }
        if (name.equals(APP_LOVIN_AD_KEY)) {
            return AppLovinAd.class;
        }
        if (name.equals(APP_LOVIN_AD_TYPE_KEY)) {
            return AppLovinAdType.class;
        }
        if (name.equals(AD_VIEW_CONTROLLER_KEY)) {
            return AdViewController.class;
        }
        if (name.equals(APP_LOVIN_AD_DISPLAY_LISTENER_KEY)) {
            return AppLovinAdDisplayListener.class;
        }
        if (name.equals(APP_LOVIN_BROADCAST_MANAGER_KEY)) {
            return AppLovinBroadcastManager.class;
        }
        if (name.equals(APP_LOVIN_AD_VIDEO_PLAYBACK_LISTENER_KEY)) {
            return AppLovinAdVideoPlaybackListener.class;
        }
        if (name.equals(APP_LOVIN_COMMUNICATOR_KEY)) {
            return AppLovinCommunicator.class;
        }
        return null;
    }
}
