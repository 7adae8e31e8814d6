package ads.bridge;

import android.app.Activity;

/** A tracked activity started: it comes back to the foreground (see {@link ActivityResumeTask2}). */
public final class ActivityTask2 extends BaseTask2 {
    public final ActivityLifecycleTracker owner;
    public final Activity activity;

    public ActivityTask2(ActivityLifecycleTracker owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void run() {
        ActivityLifecycleTracker tracker = this.owner;
        if (ActivityLifecycleTracker.isTargetActivity(tracker, this.activity)) {
            tracker.isForeground = true;
        }
    }
}
