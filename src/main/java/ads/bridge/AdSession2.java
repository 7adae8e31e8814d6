package ads.bridge;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdSession2
{
    public static final String TAG = StringFog.decrypt("", "");

    public static final String EVENT_TYPE_A = StringFog.decrypt("", "");

    public static final String EVENT_TYPE_B = StringFog.decrypt("", "");

    public static final String EVENT_TYPE_C = StringFog.decrypt("", "");

    public static final String EVENT_TYPE_D = StringFog.decrypt("", "");

    public static final String EVENT_TYPE_E = StringFog.decrypt("", "");

    /** The prefix of the events the bridge hands to a session's scripts (see {@link SdkBridge#dispatchEvent}). */
    public static final String KEY_P = StringFog.decrypt("", "");

    public static final String EXTRA_KEY_A = StringFog.decrypt("", "");

    public static final String EXTRA_KEY_B;

    public static final String MERGE_FLAG_KEY;

    public static final String MERGED_VALUE_KEY;

    public static final String PREFIX_KEY;

    public static final String ENABLED_FLAG_KEY;

    public static final String EXTRA_KEY_C;

    public static final String PATH_KEY_A;

    public static final String PATH_KEY_B;

    public static final String PATH_KEY_C;

    public ActivityState config;

    public JSONObject extras;

    public AdListenerHolder pending = null;

    public final AdConfig4 settings;

    public final ScopedEnvironment sessionContext;

    public final SdkInfo listener;

    public final AbstractBridge classLoader;

    public CallContext evaluator;

    public final SessionState state;

    public final CacheKeys dispatcher;

    static {
        StringFog.decrypt("", "");
        EXTRA_KEY_B = StringFog.decrypt("", "");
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
        MERGE_FLAG_KEY = StringFog.decrypt("", "");
        MERGED_VALUE_KEY = StringFog.decrypt("", "");
        PREFIX_KEY = StringFog.decrypt("", "");
        ENABLED_FLAG_KEY = StringFog.decrypt("", "");
        EXTRA_KEY_C = StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        PATH_KEY_A = StringFog.decrypt("", "");
        PATH_KEY_B = StringFog.decrypt("", "");
        PATH_KEY_C = StringFog.decrypt("", "");
    }

    public AdSession2(SessionState sessionState, SdkInfo sdkInfo, AbstractBridge abstractBridge, AdConfig4 adConfig, ScopedEnvironment scopedEnvironment)
    {
        settings = adConfig;
        ScopedEnvironment scopedEnv = new ScopedEnvironment(new HashMap(), scopedEnvironment, null, null, true);
        scopedEnv.context = this;
        sessionContext = scopedEnv;
        Iterator it = adConfig.getVariableNames().iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            sessionContext.vars.put(str, null);
        }
        scopedEnvironment.define(this, adConfig.meta.name);
        this.listener = sdkInfo;
        this.classLoader = abstractBridge;
        this.evaluator = new CallContext(this);
        this.state = sessionState;
        this.dispatcher = new CacheKeys();
    }

    public static JSONObject buildActivityInfo(AdSession2 adSession, Activity activity)
    {
        SessionState state = adSession.state;
        JSONObject info = new JSONObject();
        try {
            info.put(ConfigKeys.ID, state.config.id);
            info.put(ConfigKeys.VERSION, state.config.version);
            info.put(ConfigKeys.STATUS, state.provider.getVersion());
            info.put(StringFog.decrypt("", ""), activity.getClass().getName());
            return info;
        } catch (JSONException e) {
            String message = StringFog.decrypt("", "");
            Logger.log(TAG, message);
            return info;
        }
    }

    public static void dispatchToAdapter(AdSession2 adSession, String adType, boolean isDebug, boolean shouldBid, List args)
    {
        adSession.getClass();
        try {
            ConfigFlags tokenConfig = adSession.settings.getAdTypeConfig(adType);
            if (tokenConfig != null) {
                String mediationId = tokenConfig.endpoint;
                FunctionNode requestFuncNode = adSession.settings.findFunction(mediationId);
                if (requestFuncNode == null) {
                    StringBuilder sb = new StringBuilder();
                    String prefix = StringFog.decrypt("", "");
                    sb.append(prefix);
                    sb.append(adType);
                    String cause = sb.toString();
                    new TaggedStringAction(adSession, null, mediationId, cause).report(adSession.getSessionKey());
                    return;
                }
                if (isDebug == tokenConfig.enabled && shouldBid == tokenConfig.debug) {
                    AdQualityManager manager = AdQualityManager.getInstance();
                    boolean pending;
                    synchronized (manager) {
                        pending = manager.pending;
                    }
                    if (pending) {
                        String name = adSession.getSessionKey();
                        int flag = ErrorLogger.DEFAULT_FLAG;
                        StringBuilder keyBuilder = new StringBuilder();
                        String prefix = StringFog.decrypt("", "");
                        keyBuilder.append(prefix);
                        keyBuilder.append(name);
                        String key = keyBuilder.toString();
                        Logger.report(key, key, adType, false);
                    }
                    ScopedEnvironment rootEnv = adSession.sessionContext;
                    ScopedEnvironment bridge = rootEnv.root;
                    requestFuncNode.invoke(rootEnv, bridge, adSession, args);
                    return;
                }
            }
        } catch (Throwable tr) {
            String logTag = adSession.getSessionKey();
            String message = com.applovin.impl.e9_2.b("", "", adType);
            ErrorLogger.logError(logTag, message, tr, null);
        }
    }

    public static boolean isActivityAllowed(AdSession2 adSession, Activity activity, ArrayList activityNames)
    {
        return activityNames.isEmpty() || activityNames.contains(activity.getClass().getName());
    }

    public final String getSessionKey()
    {
        StringBuilder sb = new StringBuilder();
        com.applovin.impl.c9_2.c(this.state.config.name, "", "", sb);
        sb.append(this.settings.meta.name);
        return sb.toString();
    }

    public final String resolveClassName(String callbackIndex)
    {
        String str = StringFog.decrypt("", "");
        int index = callbackIndex.length() - str.length();
        String imageUrl = callbackIndex.substring(0, index);
        AbstractBridge classLoader = this.classLoader;
        classLoader.getClass();
        Class<?> noInitClass = null;
        try {
            if (StringUtils.class.getName().equals("")) {
                noInitClass = classLoader.resolveClass(imageUrl, false);
            }
            else {
                noInitClass = classLoader.resolveClass(imageUrl, true);
            }
        } catch (Throwable th) {
        }
        return noInitClass != null ? noInitClass.getName() : null;
    }

    public final ArrayList resolveClassNames(ArrayList imageUrls)
    {
        ArrayList result = new ArrayList<>();
        for (String url : (ArrayList<String>) imageUrls) {
            if (url.endsWith(StringFog.decrypt("", ""))) {
                String className = resolveClassName(url);
                if (className != null) {
                    result.add(className);
                }
                continue;
            }
            result.add(url);
        }
        return result;
    }

    public final void handleResponse(String adId, CallbackMessage callback)
    {
        JSONObject config = callback.paramsKey;
        JSONObject jsonObject = resolveAdParams(config);
        if (jsonObject == null || !jsonObject.has(StringFog.decrypt("", ""))) {
            return;
        }
        ActivityConfig activityConfig = ActivityConfig.fromName(jsonObject.optString(StringFog.decrypt("", ""), null));
        String idPath = null;
        if (adId.equals(EVENT_TYPE_A)) {
            idPath = jsonObject.optString(PATH_KEY_A, null);
        }
        else if (adId.equals(EVENT_TYPE_B)) {
            idPath = jsonObject.optString(PATH_KEY_B, null);
        }
        else if (adId.equals(EVENT_TYPE_C)) {
            idPath = jsonObject.optString(PATH_KEY_C, null);
        }
        if (activityConfig != null) {
            ActivityConfigProvider manager = ActivityConfigProvider.getInstance();
            synchronized (manager) {
                Handler handler = manager.mainHandler;
                handler.post(new ResultTask2(manager, idPath, activityConfig));
            }
        }
    }

    public final JSONObject buildBaseInfo()
    {
        SessionState state = this.state;
        JSONObject info = new JSONObject();
        try {
            info.put(ConfigKeys.ID, state.config.id);
            info.put(ConfigKeys.STATUS, state.provider.getVersion());
            info.put(ConfigKeys.VERSION, state.config.version);
        } catch (JSONException e) {
            StringBuilder sb = new StringBuilder();
            String prefix = StringFog.decrypt("", "");
            sb.append(prefix);
            sb.append(e.getLocalizedMessage());
            String tag = TAG;
            String message = sb.toString();
            Logger.log(tag, message);
        }
        return info;
    }

    public final JSONObject resolveAdParams(JSONObject adParams)
    {
        String idfaCheckFlag = adParams.optString(PREFIX_KEY);
        adParams.remove(PREFIX_KEY);
        if (adParams.optBoolean(MERGE_FLAG_KEY)) {
            SessionState state = this.state;
            ConfigData config;
            synchronized (state) {
                config = state.state;
            }
            if (config != null) {
                if (!TextUtils.isEmpty(config.region)) {
                    adParams.remove(MERGE_FLAG_KEY);
                    try {
                        StringBuilder sb = new StringBuilder();
                        sb.append(idfaCheckFlag);
                        sb.append(config.region);
                        adParams.put(MERGED_VALUE_KEY, sb.toString());
                    } catch (JSONException jsonException) {
                    }
                }
                if (config.enabled) {
                    try {
                        adParams.put(ENABLED_FLAG_KEY, true);
                    } catch (JSONException jsonException) {
                    }
                }
            }
        }
        Iterator<String> iterator = adParams.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            Object value = adParams.opt(key);
            if (value instanceof String) {
                String arg = (String) value;
                String typeValue = StringFog.decrypt("", "");
                if (arg.endsWith(typeValue)) {
                    String className = this.resolveClassName(arg);
                    if (className == null) {
                        String sessionKey = this.getSessionKey();
                        StringBuilder sb = new StringBuilder();
                        StringUtils.appendPrefixed("", "", arg, sb);
                        String reason = StringUtils.appendAndBuild(sb, "", "");
                        int flag = ErrorLogger.DEFAULT_FLAG;
                        String logMessage = StringUtils.buildPrefixed("", "", sessionKey, new StringBuilder());
                        Logger.report(logMessage, logMessage, reason, false);
                        return null;
                    }
                    try {
                        adParams.put(key, className);
                    } catch (JSONException ignore) {
                    }
                }
            }
            else if (value instanceof JSONArray) {
                try {
                    ArrayList classNames = resolveClassNames(JsonUtils.toList((JSONArray) value));
                    adParams.put(key, new JSONArray(classNames));
                } catch (JSONException jsonException) {
                }
            }
        }
        return adParams;
    }

    public final void postEvent(String type, JSONObject params)
    {
        boolean isNormalAd = type.equals(StringFog.decrypt("", ""));
        SessionState state = this.state;
        if (isNormalAd) {
            EventDispatcher2 dispatcher = state.dataSource;
            dispatcher.getClass();
            int adFormatType = params.optInt(ConfigKeys.AD_TYPE);
            androidx.appcompat.app.AdQualityAdListener adQualityAdListener = dispatcher.listener;
            if (adQualityAdListener != null) {
                String unitId = params.optString(ConfigKeys.ID);
                adQualityAdListener.adDisplayed(unitId, ISAdQualityAdType.fromInt(adFormatType));
            }
        }
        else if (type.equals(StringFog.decrypt("", ""))) {
            EventDispatcher2 dispatcher = state.dataSource;
            androidx.appcompat.app.AdQualityAdListener adQualityAdListener = dispatcher.listener;
            if (adQualityAdListener != null) {
                String unitId = params.optString(ConfigKeys.ID);
                int adFormatValue = params.optInt(ConfigKeys.AD_TYPE);
                adQualityAdListener.adClosed(unitId, ISAdQualityAdType.fromInt(adFormatValue));
            }
        }
        JSONObject baseInfo = this.buildBaseInfo();
        JsonUtils.mergeInto(baseInfo, params, false);
        JSONObject eventJson = JsonUtils.copyOf(baseInfo, false);
        if (type.equals(ConfigKeys.EVENT_AD_OPENED)) {
            EventDispatcher2 dispatcher = state.dataSource;
            String adId = EventDispatcher2.CALLBACK_AD_OPENED;
            Handler handler = dispatcher.handler;
            ListenerDispatchTask task = new ListenerDispatchTask(dispatcher, adId, eventJson);
            handler.post(task);
        }
        else if (type.equals(ConfigKeys.EVENT_AD_CLICKED)) {
            EventDispatcher2 dispatcher = state.dataSource;
            String adId = EventDispatcher2.CALLBACK_AD_CLICKED;
            Handler handler = dispatcher.handler;
            ListenerDispatchTask task = new ListenerDispatchTask(dispatcher, adId, eventJson);
            handler.post(task);
        }
        else if (type.equals(ConfigKeys.EVENT_AD_LOAD_FAILED)) {
            EventDispatcher2 dispatcher = state.dataSource;
            String adId = EventDispatcher2.CALLBACK_AD_LOAD_FAILED;
            Handler handler = dispatcher.handler;
            ListenerDispatchTask task = new ListenerDispatchTask(dispatcher, adId, eventJson);
            handler.post(task);
        }
        else if (type.equals(ConfigKeys.EVENT_AD_LOADED)) {
            EventDispatcher2 dispatcher = state.dataSource;
            String adId = EventDispatcher2.CALLBACK_AD_LOADED;
            Handler handler = dispatcher.handler;
            ListenerDispatchTask task = new ListenerDispatchTask(dispatcher, adId, eventJson);
            handler.post(task);
        }
        else if (type.equals(ConfigKeys.EVENT_AD_SHOW_FAILED)) {
            EventDispatcher2 dispatcher = state.dataSource;
            String adId = EventDispatcher2.CALLBACK_AD_SHOW_FAILED;
            Handler handler = dispatcher.handler;
            ListenerDispatchTask task = new ListenerDispatchTask(dispatcher, adId, eventJson);
            handler.post(task);
        }
        else if (type.equals(ConfigKeys.EVENT_AD_REVENUE)) {
            EventDispatcher2 dispatcher = state.dataSource;
            String adId = EventDispatcher2.CALLBACK_AD_REVENUE;
            Handler handler = dispatcher.handler;
            ListenerDispatchTask task = new ListenerDispatchTask(dispatcher, adId, eventJson);
            handler.post(task);
        }
        else if (type.equals(ConfigKeys.EVENT_AD_REWARDED)) {
            EventDispatcher2 dispatcher = state.dataSource;
            String adId = EventDispatcher2.CALLBACK_AD_REWARDED;
            Handler handler = dispatcher.handler;
            ListenerDispatchTask task = new ListenerDispatchTask(dispatcher, adId, eventJson);
            handler.post(task);
        }
        else {
            EventDispatcher2 dispatcher = state.dataSource;
            Handler handler = dispatcher.handler;
            ListenerDispatchTask task = new ListenerDispatchTask(dispatcher, type, eventJson);
            handler.post(task);
        }
    }
}
