package ads.bridge;

import android.app.Activity;

public final class ActivityTask extends BaseTask2 {
    public final ActivityLifecycleTracker owner;
    public final Activity activity;

    public ActivityTask(ActivityLifecycleTracker owner, Activity activity) {
        super();
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void run() {
        Activity activity = this.activity;
        ActivityLifecycleTracker tracker = this.owner;
        if (ActivityLifecycleTracker.isTargetActivity(tracker, activity)) {
            tracker.lifecycleListener.getClass();
        }
    }
}
