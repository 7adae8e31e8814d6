package ads.bridge;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;



import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Map;
import java.util.UUID;

public final class SdkInitTask extends BaseTask2 {

    public final ISAdQualityConfig config;
    public final Application application;
    public final String appKey;
    public final String secondaryKey;
    public final Activity activity;
    public final AdQualityManager sdkState;

    public SdkInitTask(AdQualityManager state, ISAdQualityConfig config, String appKey,
                String secondaryKey, Application application, Activity activity) {
        this.sdkState = state;
        this.config = config;
        this.appKey = appKey;
        this.secondaryKey = secondaryKey;
        this.application = application;
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            String initialUserId = config.getUserId();
            ISAdQualityLogLevel logLevel = config.getLogLevel();
            synchronized (sdkState) {
                sdkState.logLevel = logLevel;
            }
            synchronized (sdkState) {
                // only waits until the manager lock is free
            }
            boolean isAppKey = !TextUtils.isEmpty(appKey);
            if (isAppKey) {
                String tag = StringFog.decrypt("", "");
                Logger.info(tag, tag, StringFog.decrypt("", "") + appKey, true);
            } else {
                String tag = StringFog.decrypt("", "");
                Logger.info(tag, tag, StringFog.decrypt("", "") + secondaryKey, true);
            }
            LocalBroadcastRegistry registry = LocalBroadcastRegistry.getInstance(application.getApplicationContext());
            synchronized (registry) {
                registry.enabled = true;
            }
            boolean testMode = config.isTestMode();
            synchronized (sdkState) {
                sdkState.testMode = testMode;
            }
            if (config.isTestMode()) {
                Logger.debug(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
            }
            try {
                // a missing class is ignored
                Class.forName(StringFog.decrypt("", ""));
            } catch (Throwable ignored) {
            }
            if (activity != null) {
                synchronized (DisplayInfo.class) {
                    DisplayInfo.updateDisplaySize(activity.getApplicationContext());
                }
            } else if (application != null) {
                DisplayInfo.updateDisplaySize(application.getApplicationContext());
            }
            if (isAppKey) {
                AdQualityManager.getState(sdkState).appKey = appKey;
            } else {
                AdQualityManager.getState(sdkState).secondaryKey = secondaryKey;
            }
            AdQualityManager.getState(sdkState).initializationSource = config.getInitializationSource();
            AdQualityManager.getState(sdkState).coppa = config.getCoppa();
            AdQualityManager.getState(sdkState).deviceIdType = config.getDeviceIdType();
            if (config.getMetaData() != null) {
                AdConfig3 deviceHelper = AdQualityManager.getState(sdkState);
                Map<String, String> metaData = config.getMetaData();
                deviceHelper.metaData.clear();
                if (metaData != null) {
                    deviceHelper.metaData.putAll(metaData);
                }
                if (config.getMetaData().containsKey(StringFog.decrypt("", ""))) {
                    String userId = config.getMetaData().get(StringFog.decrypt("", ""));
                    AdQualityManager.getState(sdkState).userId = userId;
                }
            }
            Context applicationContext = application.getApplicationContext();
            sdkState.context = applicationContext;
            AdQualityManager2.instance.initialize(applicationContext, (isAppKey ? appKey : secondaryKey));
            sdkState.receiverHolder = new NetworkMonitor(applicationContext);
            sdkState.settingsStore = new AssetPackStore(applicationContext, sdkState.settings.storeName, new String(new char[]{}));
            CacheProvider.getInstance().initialize(applicationContext, sdkState.receiverHolder, sdkState.settings, new ThemeActionListener(this), AdQualityManager.isEnabled(sdkState));
            sdkState.stateStore = new AdRequestManager(applicationContext, sdkState.receiverHolder, sdkState.settings.requestConfig);
            String version = AppVersionHelper.getAppVersion(applicationContext);
            SdkConfig readyProvider = CacheProvider.getInstance();
            ReadyCallback readyCallback = new ReadyCallback(SdkInitTask.this, version);
            Handler readyHandler = readyProvider.handler;
            if (readyHandler != null) {
                readyHandler.post(new TaskRunnable(1, readyProvider, readyCallback));
            }

            SdkConfig deferredProvider = CacheProvider.getInstance();
            DeferredCallback deferredCallback = new DeferredCallback(SdkInitTask.this);
            Handler deferredHandler = deferredProvider.handler;
            if (deferredHandler != null) {
                deferredHandler.post(new DeferredListenerTask(deferredProvider, deferredCallback));
            }
            AdQualityManager.reportStoredData(sdkState, applicationContext);
            sdkState.eventTracker = new AdManager(applicationContext, AdQualityManager.getState(sdkState), sdkState.settings, activity != null, version, new com.google.android.play.core.assetpacks.ScriptEventRelay(this));
            if (!config.isUserIdSet()) {
                AdQualityManager.getState(sdkState).userIdRequested = true;
                // reuse the stored user id or create and store a new one
                Context context = sdkState.eventTracker.context.getApplicationContext();
                KeyValueDatabase store = new KeyValueDatabase(context, AdManager.PREFS_NAME);
                StringCipher cipher = new StringCipher(context.getPackageName(), AppFingerprint.compute(context), AdManager.CIPHER_KEY, StringUtils.CIPHER_SALT);
                String userIdKey = AdManager.USER_ID_KEY;
                try {
                    initialUserId = store.get(userIdKey);
                    if (initialUserId != null && !TextUtils.isEmpty(initialUserId)) {
                        try {
                            initialUserId = cipher.decrypt(initialUserId);
                        } catch (CipherException cipherException) {
                            initialUserId = "";
                        }
                    }
                } catch (Throwable readError) {
                    initialUserId = null;
                }
                if (TextUtils.isEmpty(initialUserId)) {
                    initialUserId = UUID.randomUUID().toString();
                    try {
                        store.put(userIdKey, cipher.encrypt(initialUserId));
                    } catch (Throwable ignored) {
                    }
                }
            }
            boolean pending;
            synchronized (sdkState) {
                pending = sdkState.pending;
            }
            if (pending) {
                sdkState.eventTracker.addPendingListener(new PendingRequestListener(SdkInitTask.this));
            }
            sdkState.eventTracker.addReadyListener(new AdContextHolder(SdkInitTask.this));
            ModuleStateMap moduleStates = new ModuleStateMap();
            AdQualityInitCallback callback = new AdQualityInitCallback(SdkInitTask.this);
            sdkState.session = new SdkBridge(sdkState.stateStore, sdkState.eventTracker, version, moduleStates, callback);
            sdkState.session.session.listener = new androidx.appcompat.app.AdQualityAdListener(SdkInitTask.this);
            sdkState.revenueTracker = new AdQualityRevenueReporter(sdkState.session);
            sdkState.reporter = new EventSink(sdkState.eventTracker);
            Logger.verbose(StringFog.decrypt("", ""), StringFog.decrypt("", "") + sdkState.settings.description);
            sdkState.applyUserId(activity != null ? activity : applicationContext, initialUserId, true, false, true);
            AdQualityManager.registerReceiver(sdkState, applicationContext);
            AdQualityManager.markReady(sdkState);
            AdQualityManager.clearInitializing(sdkState);
        } catch (Throwable throwable) {
            String errorMessage = StringFog.decrypt("", "");
            StringUtils.logException(StringFog.decrypt("", ""), errorMessage, throwable, true, false, true);
            AdQualityManager.notifyInitListeners(sdkState.initListeners, ISAdQualityInitError.EXCEPTION_ON_INIT, errorMessage);
        }
    }
}
