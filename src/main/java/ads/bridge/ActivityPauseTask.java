package ads.bridge;

import android.app.Activity;

/** An activity's pre-pause (see {@link ActivityLifecycleTracker#onActivityPaused2}); the tracker only checks its listener. */
public final class ActivityPauseTask extends BaseTask2 {
    public final ActivityLifecycleTracker owner;
    public final Activity activity;

    public ActivityPauseTask(ActivityLifecycleTracker owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void run() {
        ActivityLifecycleTracker tracker = this.owner;
        if (ActivityLifecycleTracker.isTargetActivity(tracker, this.activity)) {
            tracker.lifecycleListener.getClass();
        }
    }
}
