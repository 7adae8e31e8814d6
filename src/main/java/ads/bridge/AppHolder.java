package ads.bridge;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.core.data.model.AdObject;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.core.properties.ClientProperties;
import com.unity3d.services.core.request.WebRequestEvent;
import com.unity3d.services.core.webview.WebViewApp;
import gatewayprotocol.v1.DiagnosticEventRequestOuterClass;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

/**
 * The bridge for one ad SDK: the functions that read its objects (each takes this bridge), and the
 * SDK classes that the scripts name.
 */
public final class AppHolder extends AbstractBridge {
    public static final String FN_BANNER_PLACEMENT_ID_FUNCTION = StringFog.decrypt("", "");
    public static final String FN_CURRENT_APP_FUNCTION = StringFog.decrypt("", "");
    public static final String FN_UNITY_LISTENER_SETTER = StringFog.decrypt("", "");
    public static final String FN_UNITY_LISTENER_REMOVER_FUNCTION = StringFog.decrypt("", "");
    public static final String FN_DIAGNOSTIC_EVENT_PLACEMENT_ID_FUNCTION = StringFog.decrypt("", "");
    public static final String FN_TRACKING_TOKEN_GETTER = StringFog.decrypt("", "");
    public static final String FN_GAME_ID_PROVIDER = StringFog.decrypt("", "");
    public static final String FN_UNITY_ADS_LISTENER_REGISTRAR = StringFog.decrypt("", "");
    public static final String FN_SET_WEB_VIEW_APP_FUNCTION = StringFog.decrypt("", "");
    public static final String FN_WEB_REQUEST_STATUS_FUNCTION = StringFog.decrypt("", "");
    public static final String FN_BANNER_FUNCTION2_1 = StringFog.decrypt("", "");
    public static final String FN_REWARD_OPPORTUNITY_GETTER_1 = StringFog.decrypt("", "");
    public static final String BANNER_VIEW_KEY = StringFog.decrypt("", "");
    public static final String WEB_VIEW_APP_KEY = StringFog.decrypt("", "");
    public static final String I_UNITY_ADS_LISTENER_KEY = StringFog.decrypt("", "");
    public static final String UNITY_ADS_KEY = StringFog.decrypt("", "");
    public static final String DIAGNOSTIC_EVENT_REQUEST_OUTER_CLASS_KEY = StringFog.decrypt("", "");
    public static final String AD_OBJECT_KEY = StringFog.decrypt("", "");
    public static final String CLIENT_PROPERTIES_KEY = StringFog.decrypt("", "");
    public static final String WEB_REQUEST_EVENT_KEY = StringFog.decrypt("", "");

    public AppHolder(String name) {
        super(name);
    }

    @Override
    public final String computeDefaultName() {
        return UnityAds.getVersion();
    }

    @Override
    public final HashMap createFunctions() {
        HashMap functions = new HashMap();
        functions.put(FN_BANNER_PLACEMENT_ID_FUNCTION, new BannerPlacementIdFunction(this));
        functions.put(FN_CURRENT_APP_FUNCTION, new CurrentAppFunction(this));
        functions.put(FN_UNITY_LISTENER_SETTER, new UnityListenerSetter(this));
        functions.put(FN_UNITY_LISTENER_REMOVER_FUNCTION, new UnityListenerRemoverFunction(this));
        functions.put(FN_DIAGNOSTIC_EVENT_PLACEMENT_ID_FUNCTION, new DiagnosticEventPlacementIdFunction(this));
        functions.put(FN_TRACKING_TOKEN_GETTER, new TrackingTokenGetter(this));
        functions.put(FN_GAME_ID_PROVIDER, new GameIdProvider(this));
        functions.put(FN_UNITY_ADS_LISTENER_REGISTRAR, new UnityAdsListenerRegistrar(this));
        functions.put(FN_SET_WEB_VIEW_APP_FUNCTION, new SetWebViewAppFunction(this));
        functions.put(FN_WEB_REQUEST_STATUS_FUNCTION, new WebRequestStatusFunction(this));
        functions.put(FN_BANNER_FUNCTION2_1, new BannerFunction2(this, 1));
        functions.put(FN_REWARD_OPPORTUNITY_GETTER_1, new RewardOpportunityGetter(this, 1));
        return functions;
    }

    @Override
    public final Class loadClass(String name) {
        if (name.equals(BANNER_VIEW_KEY)) {
            return BannerView.class;
        }
        if (name.equals(WEB_VIEW_APP_KEY)) {
            return WebViewApp.class;
        }
        if (name.equals(I_UNITY_ADS_LISTENER_KEY)) {
            return IUnityAdsListener.class;
        }
        if (name.equals(UNITY_ADS_KEY)) {
            return UnityAds.class;
        }
        if (name.equals(DIAGNOSTIC_EVENT_REQUEST_OUTER_CLASS_KEY)) {
            return DiagnosticEventRequestOuterClass.class;
        }
        if (name.equals(AD_OBJECT_KEY)) {
            return AdObject.class;
        }
        if (name.equals(CLIENT_PROPERTIES_KEY)) {
            return ClientProperties.class;
        }
        if (name.equals(WEB_REQUEST_EVENT_KEY)) {
            return WebRequestEvent.class;
        }
        return null;
    }
}
