package ads.bridge;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.net.UrlQuerySanitizer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.util.AbstractList;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SdkBridge {
    public static final String logTag = StringFog.decrypt("", "");
    public static final String keyPrefix = StringFog.decrypt("", "");
    /** The version range value that accepts every SDK version. */
    public static final String ANY_VERSION = StringFog.decrypt("", "");
    public static final String ACTION_KEY = StringFog.decrypt("", "");
    public final AtomicBoolean closed = new AtomicBoolean(false);
    public boolean ready = false;
    public volatile ArrayList batches = new ArrayList();
    public final ArrayList callbacks = new ArrayList();
    public final HashMap pendingResults = new HashMap();
    public final HashMap cache = new HashMap();
    public final SdkInfo gate = new SdkInfo();
    public ScopedEnvironment typeNames;
    public HashMap validators;
    public final AdQualityInitCallback initListener;
    public final AdRequestManager requester;
    public final EventDispatcher2 session;
    public final String appKey;
    public volatile ModuleStateMap cacheStore;

    static {
        StringFog.decrypt("", "");
    }

    public SdkBridge(AdRequestManager requester, AdManager manager, String appKey, ModuleStateMap cacheStore, AdQualityInitCallback initListener) {
        Integer zero = 0;
        ScopedEnvironment scopedEnvironment = new ScopedEnvironment();
        scopedEnvironment.define(System.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(Object.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(Class.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(Field.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(String.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(CharSequence.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(ByteArrayInputStream.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(GZIPInputStream.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(ByteArrayOutputStream.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(StringWriter.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(InputStreamReader.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(JSONObject.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(JSONArray.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(TextUtils.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(Matcher.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(Pattern.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(Boolean.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(Character.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(Byte.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(Short.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(Integer.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(Long.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(Float.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(Double.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(URI.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(Uri.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(URL.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(UrlQuerySanitizer.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(VideoView.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(MediaPlayer.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(WebView.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(FrameLayout.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(ImageButton.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(URLDecoder.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(ViewGroup.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(ImageView.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(Array.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(Arrays.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(Math.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(ArrayList.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(List.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(HashSet.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(Set.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(HashMap.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(Map.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(WeakHashMap.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(WeakReference.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(ConcurrentHashMap.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(Intent.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(Bundle.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(URLDecoder.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(Collections.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(ExecutorService.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(BroadcastReceiver.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(IntentFilter.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(ParameterizedType.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(Base64.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(View.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(ClassLoader.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(Enum.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(Number.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(Activity.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(StringBuffer.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(StringBuilder.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(Thread.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(Void.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(Type.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(FunctionNode.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(Reference.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(AbstractList.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(AbstractMap.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(Handler.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(HandlerThread.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(Log.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(SurfaceView.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(TextureView.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(GestureDetector.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(GestureDetector.SimpleOnGestureListener.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(Context.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(WebChromeClient.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(Dialog.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(Fragment.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(DialogFragment.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(Application.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(Resources.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(IntentSender.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(Pair.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(LinkedList.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(MotionEvent.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(Modifier.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(AtomicBoolean.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(Window.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(AdapterView.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(Adapter.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(ScrollView.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(TextView.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(Button.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(LinearLayout.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(RelativeLayout.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(View.OnClickListener.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(View.OnLayoutChangeListener.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(KeyguardManager.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(AtomicReference.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(PreferenceManager.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(Executor.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(EventPayload.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(Proxy.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(SharedPreferences.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(BridgeEventHandler.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(WebViewClient.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(ChainedWebViewClient.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(WebViewClientProxy.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(SessionHandler.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(RegistryHolder.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(JsApiHandler.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(Bitmap.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(1, StringFog.decrypt("", ""));
        scopedEnvironment.define(2, StringFog.decrypt("", ""));
        scopedEnvironment.define(4, StringFog.decrypt("", ""));
        scopedEnvironment.define(8, StringFog.decrypt("", ""));
        scopedEnvironment.define(16, StringFog.decrypt("", ""));
        scopedEnvironment.define(32, StringFog.decrypt("", ""));
        scopedEnvironment.define(64, StringFog.decrypt("", ""));
        scopedEnvironment.define(128, StringFog.decrypt("", ""));
        scopedEnvironment.define(256, StringFog.decrypt("", ""));
        scopedEnvironment.define(512, StringFog.decrypt("", ""));
        scopedEnvironment.define(1024, StringFog.decrypt("", ""));
        scopedEnvironment.define(2048, StringFog.decrypt("", ""));
        scopedEnvironment.define(Boolean.TYPE, StringFog.decrypt("", ""));
        scopedEnvironment.define(Character.TYPE, StringFog.decrypt("", ""));
        scopedEnvironment.define(Byte.TYPE, StringFog.decrypt("", ""));
        scopedEnvironment.define(Short.TYPE, StringFog.decrypt("", ""));
        scopedEnvironment.define(Integer.TYPE, StringFog.decrypt("", ""));
        scopedEnvironment.define(Long.TYPE, StringFog.decrypt("", ""));
        scopedEnvironment.define(Float.TYPE, StringFog.decrypt("", ""));
        scopedEnvironment.define(Double.TYPE, StringFog.decrypt("", ""));
        scopedEnvironment.define(Void.TYPE, StringFog.decrypt("", ""));
        scopedEnvironment.define(Build.VERSION.SDK_INT, StringFog.decrypt("", ""));
        scopedEnvironment.define(zero, StringFog.decrypt("", ""));
        scopedEnvironment.define(4, StringFog.decrypt("", ""));
        scopedEnvironment.define(8, StringFog.decrypt("", ""));
        scopedEnvironment.define(zero, StringFog.decrypt("", ""));
        scopedEnvironment.define(1, StringFog.decrypt("", ""));
        scopedEnvironment.define(2, StringFog.decrypt("", ""));
        scopedEnvironment.define(3, StringFog.decrypt("", ""));
        scopedEnvironment.define(4, StringFog.decrypt("", ""));
        scopedEnvironment.define(5, StringFog.decrypt("", ""));
        scopedEnvironment.define(6, StringFog.decrypt("", ""));
        scopedEnvironment.define(7, StringFog.decrypt("", ""));
        scopedEnvironment.define(8, StringFog.decrypt("", ""));
        scopedEnvironment.define(9, StringFog.decrypt("", ""));
        scopedEnvironment.define(10, StringFog.decrypt("", ""));
        scopedEnvironment.define(11, StringFog.decrypt("", ""));
        scopedEnvironment.define(12, StringFog.decrypt("", ""));
        scopedEnvironment.define(ConfigKeys.KEY_A, StringFog.decrypt("", ""));
        scopedEnvironment.define(ConfigKeys.KEY_B, StringFog.decrypt("", ""));
        scopedEnvironment.define(ConfigKeys.KEY_C, StringFog.decrypt("", ""));
        scopedEnvironment.define(ConfigKeys.KEY_U_2, StringFog.decrypt("", ""));
        scopedEnvironment.define(ConfigKeys.KEY_V_2, StringFog.decrypt("", ""));
        scopedEnvironment.define(ConfigKeys.KEY_D, StringFog.decrypt("", ""));
        scopedEnvironment.define(ConfigKeys.KEY_E, StringFog.decrypt("", ""));
        scopedEnvironment.define(ConfigKeys.KEY_X_2, StringFog.decrypt("", ""));
        scopedEnvironment.define(ConfigKeys.KEY_F, StringFog.decrypt("", ""));
        scopedEnvironment.define(ConfigKeys.KEY_G, StringFog.decrypt("", ""));
        scopedEnvironment.define(ConfigKeys.KEY_H, StringFog.decrypt("", ""));
        scopedEnvironment.define(ConfigKeys.KEY_I, StringFog.decrypt("", ""));
        scopedEnvironment.define(ConfigKeys.KEY_J, StringFog.decrypt("", ""));
        scopedEnvironment.define(ConfigKeys.KEY_K, StringFog.decrypt("", ""));
        scopedEnvironment.define(ConfigKeys.KEY_L, StringFog.decrypt("", ""));
        scopedEnvironment.define(ConfigKeys.KEY_K_2, StringFog.decrypt("", ""));
        scopedEnvironment.define(ConfigKeys.KEY_Y_2, StringFog.decrypt("", ""));
        scopedEnvironment.define(ConfigKeys.KEY_Z_2, StringFog.decrypt("", ""));
        scopedEnvironment.define(ConfigKeys.KEY_A0, StringFog.decrypt("", ""));
        scopedEnvironment.define(ConfigKeys.KEY_C0, StringFog.decrypt("", ""));
        scopedEnvironment.define(ConfigKeys.KEY_R, StringFog.decrypt("", ""));
        scopedEnvironment.define(ConfigKeys.KEY_S, StringFog.decrypt("", ""));
        scopedEnvironment.define(ConfigKeys.KEY_M, StringFog.decrypt("", ""));
        scopedEnvironment.define(ConfigKeys.KEY_N, StringFog.decrypt("", ""));
        scopedEnvironment.define(ConfigKeys.KEY_O, StringFog.decrypt("", ""));
        scopedEnvironment.define(ConfigKeys.KEY_P, StringFog.decrypt("", ""));
        scopedEnvironment.define(ConfigKeys.KEY_Q, StringFog.decrypt("", ""));
        scopedEnvironment.define(ConfigKeys.KEY_W, StringFog.decrypt("", ""));
        scopedEnvironment.define(ConfigKeys.KEY_X, StringFog.decrypt("", ""));
        scopedEnvironment.define(ConfigKeys.KEY_Y, StringFog.decrypt("", ""));
        scopedEnvironment.define(ConfigKeys.KEY_Z, StringFog.decrypt("", ""));
        scopedEnvironment.define(ConfigKeys.KEY_A_2, StringFog.decrypt("", ""));
        scopedEnvironment.define(ConfigKeys.KEY_T, StringFog.decrypt("", ""));
        scopedEnvironment.define(ConfigKeys.KEY_U, StringFog.decrypt("", ""));
        scopedEnvironment.define(ConfigKeys.KEY_V, StringFog.decrypt("", ""));
        scopedEnvironment.define(ConfigKeys.KEY_B_2, StringFog.decrypt("", ""));
        scopedEnvironment.define(ConfigKeys.KEY_C_2, StringFog.decrypt("", ""));
        scopedEnvironment.define(ConfigKeys.KEY_D_2, StringFog.decrypt("", ""));
        scopedEnvironment.define(ConfigKeys.KEY_E_2, StringFog.decrypt("", ""));
        scopedEnvironment.define(ConfigKeys.KEY_F_2, StringFog.decrypt("", ""));
        scopedEnvironment.define(ConfigKeys.KEY_G_2, StringFog.decrypt("", ""));
        scopedEnvironment.define(ConfigKeys.KEY_H_2, StringFog.decrypt("", ""));
        scopedEnvironment.define(ConfigKeys.KEY_I_2, StringFog.decrypt("", ""));
        scopedEnvironment.define(ConfigKeys.KEY_J_2, StringFog.decrypt("", ""));
        scopedEnvironment.define(Locale.class, StringFog.decrypt("", ""));
        scopedEnvironment.define(Locale.ROOT, StringFog.decrypt("", ""));
        this.typeNames = scopedEnvironment;
        this.validators = new HashMap();
        this.requester = requester;
        EventDispatcher2 eventDispatcher2 = new EventDispatcher2(TaskRunner.defaultRunner, manager);
        this.session = eventDispatcher2;
        StringUtils.cachedRef = new WeakReference(eventDispatcher2);
        JsonHandler jsonHandler = new JsonHandler(this);
        eventDispatcher2.listeners.add(jsonHandler);
        this.appKey = appKey;
        this.cacheStore = cacheStore;
        this.initListener = initListener;
    }

    public static JSONObject mapToJson(HashMap map) throws JSONException {
        JSONObject root = new JSONObject();
        JSONObject value = new JSONObject();
        HashSet<String> keys = new HashSet<>(map.keySet());
        for (String key : keys) {
            JSONObject info = (JSONObject) map.get(key);
            value.put(key.toLowerCase(), info);
        }
        root.put(StringFog.decrypt("", ""), value);
        return root;
    }

    public static JSONObject buildEntryJson(SdkBridge bridge, SessionState session) {
        String resolveName = session.provider.resolveName();
        JSONObject out = new JSONObject();
        try {
            out.put(ConfigKeys.KEY_V_2, resolveName);
        } catch (JSONException e) {
            String decrypt = StringFog.decrypt("", "");
            Logger.logError(logTag, logTag, decrypt, e, null, false);
        }
        try {
            out.put(ConfigKeys.KEY_U_2, session.config.version);
        } catch (JSONException e2) {
            String decrypt2 = StringFog.decrypt("", "");
            Logger.logError(logTag, logTag, decrypt2, e2, null, false);
        }
        return out;
    }

    public static void notifyInitResult(SdkBridge bridge) {
        synchronized (bridge) {
            ModuleStateMap cache = bridge.cacheStore;
            if (cache == null) {
                return;
            }
            boolean otherActive = cache.hasOtherActive(bridge.isSdkEnabled());
            if (otherActive) {
                AdQualityInitCallback callback;
                synchronized (bridge) {
                    callback = bridge.initListener;
                }
                callback.adQualitySdkInitSuccess();
            } else {
                AdQualityInitCallback callback2;
                synchronized (bridge) {
                    callback2 = bridge.initListener;
                }
                callback2.adQualitySdkInitFailed(ISAdQualityInitError.CONNECTOR_LOAD_TIMEOUT, StringFog.decrypt("", ""));
            }
        }
    }

    public final synchronized void close() {
        if (this.closed.getAndSet(true)) {
            return;
        }
        ModuleStateMap cacheStore = this.cacheStore;
        TaskRunner.postNow(new ShutdownTask(this));
        if (cacheStore != null) {
            TaskRunner.post(new ClearCacheTask(cacheStore));
        }
        this.cacheStore = null;
    }

    public final boolean isSdkEnabled() {
        synchronized (this) {
            SdkConfig config = CacheProvider.getInstance();
            JSONObject settings;
            synchronized (config) {
                settings = config.config;
            }
            if (settings.optBoolean(config.enabledFlagKey)) {
                boolean isEnabled;
                synchronized (this) {
                    isEnabled = CacheProvider.getInstance().isFeatureEnabled();
                }
                if (isEnabled) {
                    return true;
                }
            }
            return false;
        }
    }

    public final JSONObject buildReportJson() {
        try {
            HashMap hashMap;
            synchronized (this) {
                hashMap = this.pendingResults;
            }
            return mapToJson(hashMap);
        } catch (JSONException e) {
            Logger.logError(logTag, logTag, StringFog.decrypt("", ""), e, null, false);
            return new JSONObject();
        }
    }

    public final void sendRequest(Context context, String adUnitId, String bridgeName, ComponentDescriptor bridge, BaseTask2 callback) {
        String baseUrl = CacheProvider.getInstance().getBaseUrl();
        ConfigReader2 configReader = CacheProvider.getInstance().bannerConfig;
        JSONObject readerSettings;
        synchronized (configReader) {
            readerSettings = configReader.config;
        }
        BaseIdentity identity;
        if (readerSettings.has(configReader.configSectionKey)) {
            String placementSetting = CacheProvider.getInstance().bannerConfig.getSetting(bridge.getLabel());
            if (TextUtils.isEmpty(placementSetting)) {
                identity = null;
            } else {
                identity = new PlacementIdentity(StringFog.decrypt("", "") + bridge.getLabel(), baseUrl, placementSetting);
            }
        } else {
            identity = new TaggedRequest(StringFog.decrypt("", "") + bridge.getLabel(), baseUrl);
        }
        if (identity != null) {
            AbstractBridge provider = bridge.getProvider();
            String resolveName = provider.resolveName();
            HashMap hashMap;
            synchronized (this) {
                hashMap = this.pendingResults;
            }
            JSONObject entry = new JSONObject();
            try {
                entry.put(ConfigKeys.KEY_V_2, resolveName);
            } catch (JSONException e) {
                String decrypt = StringFog.decrypt("", "");
                Logger.logError(logTag, logTag, decrypt, e, null, false);
            }
            hashMap.put(bridgeName, entry);
            ModuleStateMap cacheStore = this.cacheStore;
            if (cacheStore != null) {
                ResultType status = ResultType.SUCCESS;
                TaskRunner.post(new BannerLoadTask(cacheStore, bridgeName, status));
            }
            String adPath = this.requester.getAdPath(identity, new LoadCallback(this, context, provider, adUnitId, bridgeName, bridge, callback));
            ResourceLoadTask runnable = new ResourceLoadTask(this, context, adPath, provider, adUnitId, bridgeName, bridge, callback);
            BaseProvider config = CacheProvider.getInstance();
            JSONObject providerSettings;
            synchronized (config) {
                providerSettings = config.config;
            }
            long delay;
            if (!providerSettings.optBoolean(StringFog.decrypt("", ""), true)) {
                AdRequestManager adRequestManager = this.requester;
                String replace = identity.describe().replace(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
                // an already stored ad path needs no waiting
                if (adRequestManager.storage.readValue(replace) != null) {
                    delay = 0L;
                } else {
                    delay = 2000L;
                }
            } else {
                delay = 2000L;
            }
            TaskRunner.postDelayed(runnable, delay);
            return;
        }
        TaskRunner.postNow(callback);
    }

    public final void processQueue(Context context, LinkedHashMap adType, SessionTask callback) {
        if (adType.size() > 0) {
            String str = (String) adType.keySet().iterator().next();
            List bridgeList = (List) adType.remove(str);
            String bridgeName = bridgeList != null && !bridgeList.isEmpty() && bridgeList.get(0) != null
                    ? ((ComponentDescriptor) bridgeList.get(0)).getName() : null;
            if (bridgeName != null) {
                ModuleStateMap cacheStore = this.cacheStore;
                if (cacheStore != null) {
                    cacheStore.stateMap.put(bridgeName, new StatusLogger(bridgeName));
                }
                TaskRunner.postSerial(new CacheLoadTask(this, bridgeName, context, str, bridgeList, adType, callback));
                boolean isFeatureEnabled;
                synchronized (this) {
                    isFeatureEnabled = CacheProvider.getInstance().isFeatureEnabled();
                }
                if (!isFeatureEnabled) {
                    processQueue(context, adType, callback);
                }
                return;
            }
            processQueue(context, adType, callback);
            return;
        }
        TaskRunner.postNow(new CompletionTask(callback, 0));
    }

    public final void dispatchEvent(String eventName, List args) {
        if (!this.closed.get()) {
            ArrayList arrayList = this.batches != null ? new ArrayList(this.batches) : new ArrayList();
            Iterator iterator = arrayList.iterator();
            while (iterator.hasNext()) {
                ArrayList topFilter = ((SessionState) iterator.next()).snapshotEntries();
                Iterator it = topFilter.iterator();
                while (it.hasNext()) {
                    AdSession2 dump = (AdSession2) it.next();
                    StringBuilder sb = new StringBuilder();
                    sb.append(AdSession2.KEY_P);
                    sb.append(eventName);
                    String key = sb.toString();
                    DelayedLogTask runnable = new DelayedLogTask(dump, key, args);
                    TaskRunner.postBackground(runnable);
                    DispatchTask4 dispatchTask = new DispatchTask4(dump, key, args);
                    TaskRunner.post(dispatchTask);
                    DeferredInvocation invocation = new DeferredInvocation(dump, key, args);
                    try {
                        TaskRunner.postSerial(new DispatchTask2(invocation));
                    } catch (Throwable th) {
                        // scheduling failures are ignored
                    }
                }
            }
        }
    }

    public final void notifyStatus(String bridgeName, JSONObject send) {
        ModuleStateMap cacheStore = this.cacheStore;
        if (cacheStore != null) {
            ResultType status = ResultType.FAILURE;
            TaskRunner.post(new BannerLoadTask(cacheStore, bridgeName, status));
        }
        if (send != null) {
            try {
                send.put(StringFog.decrypt("", ""), true);
            } catch (JSONException e) {
            }
        }
    }

    public final boolean hasValidator(String bridgeName) {
        boolean present;
        present = this.validators.containsKey(bridgeName);
        return present && ((AdRule) this.validators.get(bridgeName)).matches(this.appKey);
    }
}
