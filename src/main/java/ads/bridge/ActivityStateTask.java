package ads.bridge;

import android.app.Activity;
import android.os.Bundle;

/** A tracked activity was created: a new instance is attached afresh (see {@link ActivityResumeTask2}). */
public final class ActivityStateTask extends BaseTask2 {
    public final ActivityLifecycleTracker owner;
    public final Activity activity;
    public final Bundle bundle;

    public ActivityStateTask(ActivityLifecycleTracker owner, Activity activity, Bundle bundle) {
        this.owner = owner;
        this.activity = activity;
        this.bundle = bundle;
    }

    @Override
    public final void run() {
        ActivityLifecycleTracker tracker = this.owner;
        if (ActivityLifecycleTracker.isTargetActivity(tracker, this.activity)) {
            tracker.isAttached = false;
        }
    }
}
