package ads.bridge;

import android.app.Activity;
import android.content.Context;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

public final class AdQualityBridge extends ArgumentUtils {

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public static SessionHandler createSessionHandler() {
        return new SessionHandler();
    }

    public static void dispatchCallback(ArrayList args) {
        final String eventName = ArgumentUtils.getArg(args, 0, String.class);

        final List callbackParams = ArgumentUtils.argsFrom(1, args);
        AdQualityManager manager = AdQualityManager.getInstance();
        SdkBridge dispatcher;
        synchronized (manager) {
            dispatcher = manager.session;
        }
        if (dispatcher != null) {
            dispatcher.dispatchEvent(eventName, callbackParams);
        }
    }

    public static void sendEvent(AdSession2 adSession, ArrayList data) {
        String eventType = ArgumentUtils.getArg(data, 0, String.class);
        JSONObject params = ArgumentUtils.getArg(data, 1, JSONObject.class);
        adSession.postEvent(eventType, params);
    }

    public static void addListener(AdSession2 session, ScopedEnvironment ctx, ArrayList data) {
        FunctionNode callbacks = ArgumentUtils.getArg(data, 0, FunctionNode.class);
        if (callbacks == null) {
            return;
        }
        JsonCallInvoker invoker = new JsonCallInvoker(callbacks, ctx, session);
        session.state.dataSource.listeners.add(invoker);
    }

    public static boolean isSessionValid() {
        SdkConfig config = CacheProvider.getInstance();
        JSONObject json;
        synchronized (config) {
            json = config.config;
        }
        // Without the check flag every session counts as valid
        if (!json.optBoolean(config.sessionCheckKey, false)) {
            return true;
        }
        SessionValidator validator = SessionValidator.INSTANCE;
        if (!validator.invalidated && validator.snapshot != null) {
            try {
                SessionSnapshot expected = validator.snapshot;
                SnapshotSource source = SnapshotProvider.INSTANCE.source;
                SessionSnapshot current;
                if (source == null) {
                    current = null;
                } else {
                    current = source.getSnapshot();
                }
                boolean equals;
                if (expected != null && current != null) {
                    equals = current.getId().equals(expected.getId());
                } else {
                    equals = false;
                }
                // Once a mismatch is seen the session stays invalid
                if (!equals) {
                    validator.invalidated = true;
                }
                return equals;
            } catch (Exception e) {
                String tag = SessionValidator.TAG;
                Logger.logError(tag, tag, StringFog.decrypt("", ""),
                        e, null, false);
                validator.invalidated = true;
                return false;
            }
        }
        return false;
    }

    public static boolean isDebugMode() {
        return CacheProvider.getInstance().debugMode;
    }

    public static long getCurrentTime() {
        String dateFormat = Constants2.DEFAULT_KEY;
        return Calendar.getInstance().getTimeInMillis();
    }

    public static String getSdkVersion() {
        return IronSourceAdQuality.getSDKVersion();
    }

    public static String getSessionToken() {
        SdkConfig config = CacheProvider.getInstance();
        JSONObject json;
        synchronized (config) {
            json = config.config;
        }
        if (json.optBoolean(config.tokenEnabledKey)) {
            TokenHolder holder = config.tokenHolder;
            if (holder != null) {
                return holder.token;
            }
        }
        return null;
    }

    public static long getLastTimestamp() {
        TouchOverlayManager manager = TouchOverlayManager.getInstance();
        DeviceInfoSnapshot touch;
        synchronized (manager) {
            touch = manager.lastTouch;
        }
        return touch.timestamp;
    }

    public static JSONObject getDeviceInfo() {
        TouchOverlayManager manager = TouchOverlayManager.getInstance();
        DeviceInfoSnapshot touch;
        synchronized (manager) {
            touch = manager.lastTouch;
        }
        return JsonUtils.buildRecord(touch.x, touch.y,
                touch.timestamp, touch.type);
    }

    public static JSONObject getFeatureConfig() {
        SuspendHelper holder = CacheProvider.getInstance().networkManager;
        JSONObject json;
        synchronized (holder) {
            json = holder.config;
        }
        return json;
    }

    public static Activity getCurrentActivity() {
        return ActivityTracker.getInstance().getCurrentActivity();
    }

    public static double getTimeScaleFactor() {
        SdkConfig config = CacheProvider.getInstance();
        JSONObject json;
        synchronized (config) {
            json = config.config;
        }
        return json.optDouble(config.timeScaleKey, 1.0);
    }

    public static String getDeviceId(AdSession2 adSession) {
        return adSession.state.deviceProfile.getDeviceId();
    }

    public static String getOsVersion(AdSession2 adSession) {
        return adSession.state.deviceProfile.getOsVersion();
    }

    public static JSONObject getConfigJson() {
        SdkConfig config = CacheProvider.getInstance();
        JSONObject json;
        synchronized (config) {
            json = config.config;
        }
        return JsonUtils.copyOf(json, false);
    }

    public static String getAppKey(AdSession2 adSession) {
        return adSession.state.appInfo.appKey;
    }

    public static RegistryHolder createRegistry() {
        return new RegistryHolder();
    }

    public static Context getContext(AdSession2 adSession) {
        return adSession.state.context;
    }

    public static BridgeEventHandler createStore() {
        return new BridgeEventHandler();
    }

    public static void logMessage(ArrayList data) {
        String tag = StringFog.decrypt("", "");
        Logger.print(
                tag,
                tag, ArgumentUtils.getArg(data, 0, String.class), true);
    }

    public static String getAdTypeName(ArrayList data) {
        int adType = ArgumentUtils.getArg(data, 0, Integer.class);
        return ISAdQualityAdType.fromInt(adType).name().toLowerCase();
    }

    public static String getAppId(AdSession2 adSession) {
        return adSession.state.appInfo.appId;
    }

    public static JsApiHandler createBuffer() {
        return new JsApiHandler();
    }

    public static SessionState getBridgeContext(AdSession2 adSession) {
        return adSession.state;
    }
}
