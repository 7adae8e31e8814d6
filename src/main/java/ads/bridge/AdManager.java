package ads.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.assetpacks.ScriptEventRelay;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Ad Quality event tracker: each event is kept on the device first (see {@link ConfigInfo},
 * {@link EventReportTask}), then the kept events go to the server in batches (see
 * {@link ParseTask}, {@link RequestBatchProcessor}); a batch the server took is dropped from the
 * device, one it refused stays for the next try.
 */
public final class AdManager {
    public static final String TAG = StringFog.decrypt("", "");
    public static final String PREFS_NAME = StringFog.decrypt("", "");
    public static final String CIPHER_KEY = StringFog.decrypt("", "");
    public static final String USER_ID_KEY = StringFog.decrypt("", "");
    public static final String UPLOADER_TAG = StringFog.decrypt("", "");
    public static final String EVENT_NAME_KEY = StringFog.decrypt("", "");
    public static final String EVENT_DATA_KEY = StringFog.decrypt("", "");
    public static final String EVENT_TIME_KEY = StringFog.decrypt("", "");
    public static final String AD_UNIT_KEY = StringFog.decrypt("", "");
    public static final String META_KEY = StringFog.decrypt("", "");
    public static final String EVENTS_KEY = StringFog.decrypt("", "");
    /** How many kept events one request carries. */
    public static final int BATCH_SIZE = 100;
    /** How long events gather before they are sent, in milliseconds. */
    public static final long SEND_DELAY = 5000L;

    public final Context context;
    /** The SDK's ids (app key, user id, token...) the requests carry. */
    public final AdConfig3 state;
    /** The SDK's server and store names. */
    public final StringTable config;
    public final boolean startedWithActivity;
    /** The app's version, which the settings' rules match. */
    public final String appKey;
    public final ScriptEventRelay packManager;
    public final ConfigInfo uploader;
    public final NetworkMonitor networkState;
    /** Told when the server refuses the SDK (see {@link AssetPackStore#onResponse}). */
    public final ArrayList callbacks = new ArrayList();
    /** Told when the server asks for the start's events. */
    public final ArrayList pendingListeners = new ArrayList();
    public Handler handler = new Handler(Looper.getMainLooper());
    /** Whether a batch is on its way. */
    public boolean sending;
    /** Told of each API event before it is kept (see {@link SegmentReporter}). */
    public ApiEventObserver eventObserver;

    public AdManager(Context context, AdConfig3 state, StringTable config, boolean startedWithActivity, String appVersion, ScriptEventRelay packManager) {
        this.context = context.getApplicationContext();
        this.state = state;
        this.config = config;
        this.startedWithActivity = startedWithActivity;
        this.appKey = appVersion;
        this.packManager = packManager;
        this.uploader = new ConfigInfo(this.context, UPLOADER_TAG);
        NetworkMonitor monitor = AdQualityManager.getInstance().receiverHolder;
        this.networkState = monitor != null ? monitor : new NetworkMonitor(this.context);
    }

    /** The events section of the settings (where the events go). */
    public final ConfigReader getConfig() {
        return CacheProvider.getInstance().interstitialConfig;
    }

    /** Keeps an event for the next batch: its name, data, time, and the ad unit and extra data when given. */
    public final void trackEvent(String name, JSONObject data, String adUnitId, JSONObject extra) {
        JSONObject event = new JSONObject();
        try {
            event.put(EVENT_NAME_KEY, name);
            event.put(EVENT_DATA_KEY, data != null ? data : new JSONObject());
            event.put(EVENT_TIME_KEY, System.currentTimeMillis());
            if (adUnitId != null) {
                event.put(AD_UNIT_KEY, adUnitId);
            }
            if (extra != null) {
                event.put(META_KEY, extra);
            }
        } catch (JSONException e) {
            Logger.logError(TAG, TAG, StringFog.decrypt("", ""), e, null, false);
            return;
        }
        AssetPackStore.obtainHandler().post(new EventReportTask(uploader, new JsonPayload(event), null));
        scheduleRefresh(false);
    }

    /** An ad event from the event dispatcher: kept like any event, then the given task runs. */
    public final void send(String name, JSONObject payload, JSONObject meta, Runnable after) {
        trackEvent(name, payload, null, meta);
        if (after != null) {
            TaskRunner.execute(after);
        }
    }

    /** An event was kept: the next batch goes after the usual delay. */
    public final void notifyConfigChanged(JSONObject event) {
        scheduleRefresh(false);
    }

    /** Sends the kept events now, or after the usual delay. */
    public final synchronized void scheduleRefresh(boolean now) {
        Handler current = this.handler;
        if (current == null) {
            return;
        }
        current.removeCallbacksAndMessages(null);
        current.postDelayed(new ErrorHandlingTask(this), now ? 0L : SEND_DELAY);
    }

    public final synchronized void addReadyListener(Object listener) {
        callbacks.add(listener);
    }

    public final synchronized void addPendingListener(Object listener) {
        pendingListeners.add(listener);
    }

    /** Reads the next batch of kept events and hands it on, unless a batch is on its way. */
    public static void dispatchPendingRequests(AdManager manager) {
        synchronized (manager) {
            if (manager.sending) {
                return;
            }
            manager.sending = true;
        }
        AssetPackStore.obtainHandler().post(new ParseTask(manager.uploader, BATCH_SIZE, new RequestBatchProcessor(manager)));
    }

    /** The batch is done (sent, refused or empty): the next one may go. */
    public static void clearRequestFlag(AdManager manager) {
        synchronized (manager) {
            manager.sending = false;
        }
    }

    /** Posts a batch to the events endpoint; the answer goes to the batch's store (see {@link AssetPackStore#onResponse}). */
    public static void sendEvents(AdManager manager, ArrayList batch, ResultCallback callback) {
        JSONArray events = new JSONArray();
        for (PrioritizedRequest request : (ArrayList<PrioritizedRequest>) batch) {
            synchronized (request) {
                events.put(request.item.json);
            }
        }
        JSONObject body = new JSONObject();
        try {
            body.put(EVENTS_KEY, events);
        } catch (JSONException e) {
            clearRequestFlag(manager);
            return;
        }
        AssetPackStore listener = new AssetPackStore(new ReportBatch(manager, events, batch, callback));
        String endpoint = manager.config.endpoint == null ? "" : manager.config.endpoint;
        String url = endpoint + manager.getConfig().endpointPath;
        MoreAppsBinding request = new MoreAppsBinding(body, url, manager.state, manager.context, true);
        TaskRunner.execute(new AdLoadTask2(manager.networkState, listener, request));
    }
}
