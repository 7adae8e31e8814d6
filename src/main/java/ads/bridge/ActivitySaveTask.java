package ads.bridge;

import android.app.Activity;
import android.os.Bundle;

/** A tracked activity saved its state: its stop is no end (see {@link ActivityFinishTask}). */
public final class ActivitySaveTask extends BaseTask2 {
    public final ActivityLifecycleTracker owner;
    public final Activity activity;
    public final Bundle bundle;

    public ActivitySaveTask(ActivityLifecycleTracker owner, Activity activity, Bundle bundle) {
        this.owner = owner;
        this.activity = activity;
        this.bundle = bundle;
    }

    @Override
    public final void run() {
        ActivityLifecycleTracker tracker = this.owner;
        if (ActivityLifecycleTracker.isTargetActivity(tracker, this.activity)) {
            tracker.isStarted = true;
        }
    }
}
