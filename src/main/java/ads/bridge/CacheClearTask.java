package ads.bridge;

import java.util.ArrayList;

public final class CacheClearTask extends BaseTask2 {
    public final CacheKeys cache;

    public CacheClearTask(CacheKeys cache) {
        this.cache = cache;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void run() {
        ArrayList<WebViewTracker> viewTrackerList = new ArrayList(cache.trackers.values());
        cache.trackers.clear();
        for (WebViewTracker tracker : viewTrackerList) {
            tracker.targetClass = null;
            ListenerRegistry.getInstance().removeListener(tracker);
        }
    }
}
