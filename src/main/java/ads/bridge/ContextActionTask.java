package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

/**
 * Sets up, or updates, the view tracker a session's script asked for (see {@link EventDispatchTask}):
 * it is kept by its settings' key and, once its view class is found, follows the tracked view trees
 * and hands the views it finds to the listener (the view counterpart of {@link ConfigUpdateTask}).
 */
public final class ContextActionTask extends BaseTask2 {
    public final CacheKeys owner;
    public final JSONObject json;
    public final ContextPair pair;
    public final CompositeWebViewListener listener;

    public ContextActionTask(CacheKeys owner, JSONObject json, ContextPair pair, CompositeWebViewListener listener) {
        this.owner = owner;
        this.json = json;
        this.pair = pair;
        this.listener = listener;
    }

    @Override
    public final void run() {
        String key = CacheKeys.buildCacheKey(owner, json);
        ViewTracker tracker = (ViewTracker) owner.viewTrackers.get(key);
        if (tracker == null) {
            tracker = new ViewTracker();
            owner.viewTrackers.put(key, tracker);
        }
        AdConfig2 config = new AdConfig2(json);
        tracker.config = config;
        tracker.delegate = listener;
        String className = config.networkId;
        try {
            tracker.activityClass = Class.forName(className);
        } catch (ClassNotFoundException e) {
            Logger.logDebug(WebViewTracker.TAG2, StringFog.decrypt("", "") + className
                    + StringFog.decrypt("", "") + e.getLocalizedMessage());
            return;
        }
        ListenerRegistry.getInstance().addListener(tracker.binder);
    }
}
