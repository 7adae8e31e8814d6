package ads.bridge;

import java.util.ArrayList;

public final class ClearTask extends BaseTask2 {

    public final int mode;
    public final Object owner;

    public ClearTask (Object owner, int mode) {
        super();
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                ArrayList trackers = new ArrayList(((CacheKeys)owner).pendingByKey.values());
                ((CacheKeys) owner).pendingByKey.clear();
                java.util.Iterator iterator = trackers.iterator();
                do {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    ActivityLifecycleTracker tracker = (ActivityLifecycleTracker) iterator.next();
                    tracker.targetClass = null;
                    tracker.lifecycleListener = null;
                    ActivityHolder activityHolder = ActivityHolder.getInstance();
                    synchronized(activityHolder) {
                        activityHolder.activities.remove(tracker);
                    }
                } while (true);
                break;
            default:
                ((ActivityLifecycleTracker) ((TaskOwner2)owner).target).lifecycleListener.getClass();
        }
    }
}
