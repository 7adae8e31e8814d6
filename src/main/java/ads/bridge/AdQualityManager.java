package ads.bridge;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.receiver.BatteryStateReceiver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The Ad Quality SDK's state for the app's run: its ids and settings, what the start made (see
 * {@link SdkInitTask}: the store, the event tracker, the bridge to the ad SDKs, the reporters) and
 * where the start stands; the listeners that wait for the start's result.
 */
public final class AdQualityManager {
    public static final String TAG = StringFog.decrypt("", "");
    /** Where the previous run left a report that could not be sent. */
    public static final String STORED_REPORT_KEY = StringFog.decrypt("", "");
    /** The event the scripts get when the user id changes. */
    public static final String USER_ID_EVENT = StringFog.decrypt("", "");

    private static AdQualityManager instance;

    public final AdConfig3 state = new AdConfig3();
    public final StringTable settings = new StringTable();
    public final Set<ISAdQualityInitListener> initListeners = Collections.synchronizedSet(new HashSet<ISAdQualityInitListener>());
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ISAdQualityLogLevel logLevel;
    public boolean testMode;
    public boolean pending;
    public boolean ready;
    public boolean initializing;
    public boolean shutDown;

    public Context context;
    public NetworkMonitor receiverHolder;
    public AssetPackStore settingsStore;
    public AdRequestManager stateStore;
    public AdManager eventTracker;
    public SdkBridge session;
    public AdQualityRevenueReporter revenueTracker;
    public EventSink reporter;
    public BatteryStateReceiver batteryReceiver;

    public static synchronized AdQualityManager getInstance() {
        if (instance == null) {
            instance = new AdQualityManager();
        }
        return instance;
    }

    /** The SDK's ids and the publisher's settings for this run. */
    public static AdConfig3 getState(AdQualityManager manager) {
        return manager.state;
    }

    /** Whether the SDK runs in test mode (its settings then come in debug form). */
    public static boolean isEnabled(AdQualityManager manager) {
        synchronized (manager) {
            return manager.testMode;
        }
    }

    /** Marks that the start's events wait until the server asks for them. */
    public final synchronized void markPending() {
        this.pending = true;
    }

    /** Sends the report the previous run left in the store, once, and forgets it. */
    public static void reportStoredData(AdQualityManager manager, Context context) {
        AssetPackStore store = manager.settingsStore;
        if (store == null) {
            return;
        }
        String stored = store.readValue(STORED_REPORT_KEY);
        if (!TextUtils.isEmpty(stored)) {
            Logger.report(TAG, TAG, stored, false);
            store.removeEntry(STORED_REPORT_KEY);
        }
    }

    /** Listens to the battery state, which the device information reports (see {@link DisplayInfo}). */
    public static void registerReceiver(AdQualityManager manager, Context context) {
        synchronized (manager) {
            if (manager.batteryReceiver != null) {
                return;
            }
            manager.batteryReceiver = new BatteryStateReceiver();
        }
        try {
            context.getApplicationContext().registerReceiver(manager.batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        } catch (Throwable e) {
            Logger.logError(TAG, TAG, StringFog.decrypt("", ""), e, null, false);
        }
    }

    public static void markReady(AdQualityManager manager) {
        synchronized (manager) {
            manager.ready = true;
        }
    }

    public static void clearInitializing(AdQualityManager manager) {
        synchronized (manager) {
            manager.initializing = false;
        }
    }

    /** Tells each waiting listener, on the main thread, that the start failed; they are then forgotten. */
    public static void notifyInitListeners(Set listeners, ISAdQualityInitError error, String message) {
        HashSet copy;
        synchronized (listeners) {
            copy = new HashSet(listeners);
            listeners.clear();
        }
        TaskRunner.mainHandler.post(new InitFailureNotifier(copy, error, message));
    }

    /**
     * Takes the user id for this run: keeps it with the SDK's ids and, when asked, tells the
     * bridge's scripts.
     */
    public final void applyUserId(Context context, String userId, boolean keep, boolean notifyScripts, boolean initial) {
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        synchronized (state) {
            if (!keep && !TextUtils.isEmpty(state.userId) && !initial) {
                return;
            }
            state.userId = userId;
        }
        SdkBridge bridge;
        synchronized (this) {
            bridge = this.session;
        }
        if (notifyScripts && bridge != null) {
            bridge.dispatchEvent(USER_ID_EVENT, new ArrayList(Arrays.asList(userId)));
        }
    }
}
