package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

/**
 * Sets up, or updates, the tracker of one activity class a session's script asked for (see
 * {@link EventDispatchTask}): it is kept by its settings' key, hears the activities' lifecycle once
 * its class is found, and hands what it sees to the session (see {@link ClearTask}, which undoes it).
 */
public final class CacheUpdateTask extends BaseTask2 {
    public final CacheKeys owner;
    public final JSONObject json;
    public final ContextTriple triple;
    public final EventForwarder forwarder;
    public final LifecycleReporter reporter;

    public CacheUpdateTask(CacheKeys owner, JSONObject json, ContextTriple triple, EventForwarder forwarder, LifecycleReporter reporter) {
        this.owner = owner;
        this.json = json;
        this.triple = triple;
        this.forwarder = forwarder;
        this.reporter = reporter;
    }

    @Override
    public final void run() {
        String key = CacheKeys.buildCacheKey(this.owner, this.json);
        ActivityLifecycleTracker tracker = (ActivityLifecycleTracker) this.owner.pendingByKey.get(key);
        if (tracker == null) {
            tracker = new ActivityLifecycleTracker(this.triple);
            this.owner.pendingByKey.put(key, tracker);
        }
        AdUnitConfig config = new AdUnitConfig(this.json);
        tracker.config2 = config;
        tracker.config = config;
        tracker.lifecycleListener = this.reporter;
        tracker.delegate = this.forwarder;
        String className = config.sourceUrl;
        try {
            tracker.targetClass = Class.forName(className);
        } catch (ClassNotFoundException e) {
            Logger.logDebug(ActivityLifecycleTracker.TAG3, StringFog.decrypt("", "") + className
                    + StringFog.decrypt("", "") + e.getLocalizedMessage());
            return;
        }
        ActivityHolder holder = ActivityHolder.getInstance();
        synchronized (holder) {
            holder.activities.add(tracker);
        }
    }
}
