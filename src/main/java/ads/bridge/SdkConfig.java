package ads.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Session configuration of the SDK.
 * <p>
 * Extends {@link CacheProvider} for configuration storage and passes every applied
 * configuration on to its sub-configurations. It also loads the remote configuration.
 */
public final class SdkConfig extends CacheProvider {
	/** Log tag */
	public static final String TAG = StringFog.decrypt("", "");
	
	/** Storage key of the saved configuration */
	public static final String CONFIG_KEY = StringFog.decrypt("", "");
	
	public static final String PREFS_NAME = StringFog.decrypt("", "");
	
	public static final String STORAGE_KEY = StringFog.decrypt("", "");
	
	/** Storage key of the stored number passed to the payload builder */
	public static final String DEFAULT_KEY;
	
	static {
		StringFog.decrypt("", "");
		DEFAULT_KEY = StringFog.decrypt("", "");
	}
	
	public final String DEFAULT_NAME = StringFog.decrypt("", "");
	
	/** Configuration key of the delay before a retried load */
	public final String KEY_ENABLED;
	
	public final String KEY_SESSION;
	
	public final String KEY_COUNTRY;
	
	public final String KEY_TOKEN;
	
	/** Configuration key read by {@link #isFeatureEnabled()} */
	public final String KEY_FEATURE;
	
	/** Configuration key read by {@link #getMaxSize()} */
	public final String KEY_MAX_SIZE;
	
	public final String KEY_VERSION;
	
	public final String KEY_HOST;
	
	public final String KEY_PATH;
	
	public final String KEY_REGION;
	
	/** Configuration key read by {@link #initIdentifier()} */
	public final String KEY_DEBUG;
	
	public final String KEY_LOCALE;
	
	/** 5 seconds in milliseconds */
	public final int CONNECT_TIMEOUT;
	
	/** 12 hours in milliseconds */
	public final int CACHE_DURATION;
	
	/** 3 seconds in milliseconds, the default delay before a retried load */
	public final int READ_TIMEOUT;
	
	/** 10 seconds in milliseconds */
	public final int RETRY_DELAY;
	
	/** Configuration key that allows retries */
	public final String KEY_AUTO_LOAD;
	/** Default value of {@link #getBaseUrl()} */
	public final String DEFAULT_BASE_URL;
	public ThemeActionListener provider;
	public StringTable appInfo;
	public AssetPackStore storage;
	/** Listener of the current load */
	public AdConfig3 listener;
	public ArrayList listeners;
	public ArrayList pendingCallbacks;
	/** Handler on the main thread */
	public Handler handler;
	public SuspendHelper networkManager;
	public ConfigReader interstitialConfig;
	public ConfigReader2 bannerConfig;
	public StringKeys analyticsConfig;
	/**
	 * Flag indicating whether the SDK is initialized
	 */
	public boolean initialized;
	public boolean loading;
	/** Number of retries, compared with {@link #getRetryLimit()} */
	public int retryCount = 0;
	public ArrayList cachedConfig = null;
	/**
	 * Time of the last load start, from {@link SystemClock#elapsedRealtime()}
	 */
	public volatile long startTime = 0L;
	public NetworkMonitor sessionState;
	public boolean debugMode;
	public ReadyCallback adUnitConfig;
	/** Settings keys: whether sessions are checked, whether the session token is sent, the time scale, whether the networks' bridges run, the ad types reported. */
	public final String sessionCheckKey = StringFog.decrypt("", "");
	public final String tokenEnabledKey = StringFog.decrypt("", "");
	public final String timeScaleKey = StringFog.decrypt("", "");
	public final String enabledFlagKey = StringFog.decrypt("", "");
	public final String adTypesKey = StringFog.decrypt("", "");
	/** The session token, once one was received. */
	public TokenHolder tokenHolder;
	/** The ad types read from the settings (null until read, or when the settings list none). */
	public ArrayList adTypes;
	public final String pendingReportKey = StringFog.decrypt("", "");
	public final String reportDelayKey = StringFog.decrypt("", "");
	public final String defaultActivityConfigKey = StringFog.decrypt("", "");
	public final String extendedPayloadKey = StringFog.decrypt("", "");
	/** Whether events may carry the larger payload the settings allow (see {@link SegmentReporter}). */
	public volatile boolean extendedPayloadEnabled;
	
	public SdkConfig() {
		StringFog.decrypt("", "");
		KEY_ENABLED = StringFog.decrypt("", "");
		KEY_SESSION = StringFog.decrypt("", "");
		KEY_COUNTRY = StringFog.decrypt("", "");
		KEY_TOKEN = StringFog.decrypt("", "");
		KEY_FEATURE = StringFog.decrypt("", "");
		KEY_MAX_SIZE = StringFog.decrypt("", "");
		KEY_VERSION = StringFog.decrypt("", "");
		KEY_HOST = StringFog.decrypt("", "");
		KEY_PATH = StringFog.decrypt("", "");
		KEY_REGION = StringFog.decrypt("", "");
		KEY_DEBUG = StringFog.decrypt("", "");
		KEY_LOCALE = StringFog.decrypt("", "");
		TimeUnit hours = TimeUnit.HOURS;
		hours.toMillis(24L);
		TimeUnit seconds = TimeUnit.SECONDS;
		CONNECT_TIMEOUT = (int) seconds.toMillis(5L);
		CACHE_DURATION = (int) hours.toMillis(12L);
		READ_TIMEOUT = (int) seconds.toMillis(3L);
		RETRY_DELAY = (int) seconds.toMillis(10L);
		KEY_AUTO_LOAD = StringFog.decrypt("", "");
		DEFAULT_BASE_URL = StringFog.decrypt("", "");
	}
	
	/**
	 * Applies the given configuration to this session instance.
	 * <p>
	 * A nested object in the configuration is first merged into it; the configuration
	 * is then propagated to all sub-configurations (network, interstitial, banner, analytics).
	 *
	 * @param config The JSONObject containing session configuration parameters
	 */
	@Override
	public final synchronized void applyConfig(JSONObject config) {
		if (config.has(StringFog.decrypt("", ""))) {
			JSONObject stateObject = config.optJSONObject(StringFog.decrypt("", ""));
			JsonUtils.mergeInto(config, stateObject, false);
		}
		super.applyConfig(config);
		extendedPayloadEnabled = config.optBoolean(extendedPayloadKey, false);
		String token = config.optString(KEY_TOKEN, null);
		if (token != null && !token.isEmpty()) {
			tokenHolder = new TokenHolder(token);
		}
		networkManager.applyConfig(config);
		interstitialConfig.applyConfig(config);
		bannerConfig.applyConfig(config);
		analyticsConfig.applyConfig(config);
	}
	
	/**
	 * Gets the maximum number of retry attempts.
	 *
	 * @return The maximum number of retry attempts, defaulting to 3 if not specified
	 */
	public final int getRetryLimit() {
		JSONObject config;
		synchronized (this) {
			config = this.config;
		}
		return config.optInt(StringFog.decrypt("", ""), 3);
	}
	
	/**
	 * Initializes the identifier of the SessionState2 instance once, if the
	 * configuration enables it.
	 */
	public final void initIdentifier() {
		JSONObject config;
		synchronized (this) {
			config = this.config;
		}
		if (config.optBoolean(KEY_DEBUG, false)) {
			SessionState2 sessionIdentifier = SessionState2.instance;
			try {
				if (sessionIdentifier.identifier == null) {
					synchronized (sessionIdentifier) {
						if (sessionIdentifier.identifier == null) {
							ThemeActionListener identifierProvider = this.provider;
							IdentifierInfo identifier;
							if (identifierProvider == null) {
								identifier = null;
							} else {
								identifier = identifierProvider.getIdentifier();
							}
							if (identifier != null) {
								sessionIdentifier.identifier = identifier;
							}
						}
					}
				}
			} catch (Exception e) {
				String tag = SessionState2.TAG;
				Logger.logError(tag, tag, StringFog.decrypt("", ""), e, null, false);
			}
		}
	}
	
	/**
	 * Checks if the feature flag is set in the session configuration.
	 *
	 * @return true if the feature is enabled, false otherwise
	 */
	public final boolean isFeatureEnabled() {
		JSONObject config;
		synchronized (this) {
			config = this.config;
		}
		return config.optBoolean(KEY_FEATURE);
	}
	
	/** Whether the settings turn the SDK on. */
	public final boolean isEnabled() {
		JSONObject config;
		synchronized (this) {
			config = this.config;
		}
		return config.optBoolean(enabledFlagKey, false);
	}

	/** Whether the settings were loaded. */
	public final synchronized boolean isReady() {
		return initialized;
	}

	/** The session token, when the settings have it sent (see {@link AdQualityBridge#getSessionToken()}). */
	public final String getSessionToken() {
		return AdQualityBridge.getSessionToken();
	}

	/** Whether the bridges' start statuses are still to be reported. */
	public final boolean hasPending() {
		JSONObject config;
		synchronized (this) {
			config = this.config;
		}
		return config.optBoolean(pendingReportKey, true);
	}

	/** How long to wait before reporting the bridges' statuses, in milliseconds. */
	public final long getDelay() {
		JSONObject config;
		synchronized (this) {
			config = this.config;
		}
		return config.optLong(reportDelayKey, 2000L);
	}

	/** The tracking settings for activities the settings do not name. */
	public final String getDefaultActivityConfig() {
		JSONObject config;
		synchronized (this) {
			config = this.config;
		}
		return config.optString(defaultActivityConfigKey, null);
	}

	/**
	 * Stops the main-thread handler and resets the state in a background task.
	 */
	public final synchronized void release() {
		// Clean up handler first to prevent new messages from being posted
		handler.removeCallbacksAndMessages(null);
		handler = null;
		
		TaskRunner.execute(new StateResetTask(this));
	}
	
	/**
	 * Retrieves the value from the session configuration, falling back to the value of
	 * the SessionConfig if the configuration doesn't have it.
	 *
	 * @return the value, or null if config is unavailable
	 */
	public final String getUserAgent() {
		JSONObject config;
		synchronized (this) {
			config = this.config;
		}
		if (config != null) {
			JSONObject current;
			synchronized (this) {
				current = this.config;
			}
			String userAgent = current.optString(StringFog.decrypt("", ""));
			return TextUtils.isEmpty(userAgent)
					? sessionConfig.dataJson.optString(SessionConfig.keyFirst, SessionConfig.keyThird)
					: userAgent;
		}
		return null;
	}
	
	/**
	 * Parses the experiments data of the session configuration into a map of keys to AdRule objects.
	 *
	 * @return map of keys to AdRule objects, or an empty HashMap if there is none or parsing fails
	 */
	public final HashMap getExperiments() {
		HashMap experiments = new HashMap();
		try {
			JSONObject config;
			synchronized (this) {
				config = this.config;
			}
			String testsJson = config.optString(StringFog.decrypt("", ""));
			if (!TextUtils.isEmpty(testsJson)) {
				JSONObject jsonObject = new JSONObject(testsJson);
				// Use LinkedHashMap to preserve order
				LinkedHashMap<String, AdRule> tests = new LinkedHashMap<String, AdRule>();
				// Convert each JSON entry to an AdRule object
				Iterator<String> keys = jsonObject.keys();
				while (keys.hasNext()) {
					String k = keys.next();
					tests.put(k, new AdRule(jsonObject.optJSONObject(k)));
				}
				experiments = tests;
			}
		} catch (JSONException e) {
			StringUtils.logError(TAG, StringFog.decrypt("", ""), e, false);
		}
		return experiments;
	}
	
	/**
	 * Gets the maximum size from the session configuration.
	 *
	 * @return The maximum size, defaulting to 100 if not specified
	 */
	public final synchronized int getMaxSize() {
		return this.config.optInt(KEY_MAX_SIZE, 100);
	}
	
	/**
	 * Gets the base URL from the session configuration.
	 */
	public final String getBaseUrl() {
		JSONObject config;
		synchronized (this) {
			config = this.config;
		}
		return config.optString(StringFog.decrypt("", ""), DEFAULT_BASE_URL);
	}
	
	/**
	 * Loads the remote session configuration.
	 * <p>
	 * Optionally schedules a delayed retry, builds the request payload and URL,
	 * and runs the fetch on a new single-thread executor.
	 *
	 * @param context Application context used for session operations
	 * @param listener Listener to handle session loading results
	 * @param isRetry Whether a delayed load is scheduled
	 */
	public final void loadAds(Context context, AdConfig3 listener, boolean isRetry) {
		// Store start timestamp for performance tracking
		startTime = SystemClock.elapsedRealtime();
		// Store listener for result notification
		this.listener = listener;
		if (isRetry) {
			DelayedLoadTask delayedTask = new DelayedLoadTask(this);
			SdkConfig instance = CacheProvider.getInstance();
			JSONObject instanceConfig;
			synchronized (instance) {
				instanceConfig = instance.config;
			}
			TaskRunner.schedule(delayedTask, instanceConfig.optInt(instance.KEY_ENABLED, instance.READ_TIMEOUT));
		}
		// Mark session as not initialized during fetch operation
		synchronized (this) {
			initialized = false;
		}
		JSONObject cachedSessionConfig = new JSONObject();
		try {
			String storedValue;
			ReportPayloadBuilder connectivityProvider = new ReportPayloadBuilder(context, listener,
					!TextUtils.isEmpty(storedValue = storage.readValue(DEFAULT_KEY)) ? Long.parseLong(storedValue) : 0L);
			NetworkMonitor monitor;
			synchronized (this) {
				monitor = this.sessionState;
			}
			cachedSessionConfig = connectivityProvider.buildCachedPayload(com.ironsource.adqualitysdk.sdk.receiver.ConnectivityReceiver.isConnected(monitor.receiver, monitor.context));
		} catch (JSONException e) {
			Logger.logError(TAG, TAG, StringFog.decrypt("", ""), e, null, false);
		}
		NetworkMonitor monitor;
		synchronized (this) {
			monitor = this.sessionState;
		}
		StringTable info = appInfo;
		String path = StringFog.decrypt("", "");
		String endpoint = info.endpoint;
		StringBuilder builder = new StringBuilder();
		com.applovin.impl.c9_2.c(endpoint == null ? "" : endpoint, "", "", builder);
		String targetUrl = builder.append(path == null ? "" : path).toString();
		JSONObject config;
		synchronized (this) {
			config = this.config;
		}
		final boolean enableRetry = config.optBoolean(KEY_AUTO_LOAD, false)
				&& this.retryCount != getRetryLimit();
		ResponseHandler responseHandler = new ResponseHandler(this, context, listener);
		if (!TextUtils.isEmpty(targetUrl)) {
			MoreAppsBinding workerParams = new MoreAppsBinding(cachedSessionConfig, targetUrl, listener, context, enableRetry);
			if (monitor.stopped) {
				Logger.logInfo(NetworkMonitor.TAG, StringFog.decrypt("", ""));
			} else {
				AdLoadTask2 fetchTask = new AdLoadTask2(monitor, responseHandler, workerParams);
				try {
					ExecutorService fetchExecutor = Executors.newSingleThreadExecutor();
					fetchExecutor.execute(fetchTask);
					fetchExecutor.shutdown();
				} catch (Throwable e) {
					StringUtils.logError(TAG, StringFog.decrypt("", ""), e, false);
				}
			}
		} else {
			String tag = NetworkMonitor.TAG;
			Logger.logMessage(tag, tag, StringFog.decrypt("", ""), true);
		}
	}
	
	/**
	 * Initializes the session.
	 * <p>
	 * Creates the storage, handler and sub-configurations and applies the stored configuration.
	 *
	 * @param context           The application context
	 * @param sessionState      The network monitor used for loading
	 * @param info          StringTable information for requests
	 * @param uiInterface   Interface for UI state updates
	 * @param debug         Whether the SDK is in debug mode
	 */
	public final void initialize(Context context, NetworkMonitor sessionState, StringTable info,
            ThemeActionListener uiInterface, boolean debug) {
		storage = new AssetPackStore(context, PREFS_NAME, STORAGE_KEY);
		this.sessionState = sessionState;
		// Mark client as not initialized during fetch operation
		this.initialized = false;
		// Store debug mode flag
		this.debugMode = debug;
		appInfo = info;
		handler = new Handler(Looper.getMainLooper());
		SessionConfig session = new SessionConfig();
		
		SuspendHelper helper = new SuspendHelper();
		helper.sessionConfig = session;
		networkManager = helper;
		// Create SessionConfig for interstitial ad operations
		interstitialConfig = new ConfigReader(session);
		// Create SessionConfig for banner ad operations
		bannerConfig = new ConfigReader2(session);
		analyticsConfig = new StringKeys();
		// Apply the stored configuration, or an empty one if it is missing or invalid
		String storedConfig = storage.readValue(CONFIG_KEY);
		JSONObject storedJson = null;
		if (storedConfig != null) {
			try {
				storedJson = new JSONObject(storedConfig);
			} catch (JSONException e) {
				// Falls back to an empty configuration
			}
		}
		if (storedJson == null) {
			storedJson = new JSONObject();
		}
		this.applyConfig(storedJson);
		this.sessionConfig = session;
		provider = uiInterface;
		listeners = new ArrayList();
		pendingCallbacks = new ArrayList();
	}
	
}
