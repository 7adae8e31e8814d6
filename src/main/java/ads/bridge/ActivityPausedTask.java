package ads.bridge;

import android.app.Activity;

public final class ActivityPausedTask extends BaseTask2 {

    public final ActivityLifecycleTracker owner;
    public final Activity activity;

    public ActivityPausedTask(ActivityLifecycleTracker activityLifecycleTracker, Activity activity) {
        owner = activityLifecycleTracker;
        this.activity = activity;
    }

    @Override
    public final void run() {
        ActivityLifecycleTracker activityLifecycleTracker = owner;
        Activity activity1 = activity;
        boolean isTargetActivity = ActivityLifecycleTracker.isTargetActivity(activityLifecycleTracker, activity1);
        if (isTargetActivity) {
            LifecycleReporter lifecycleReporter = activityLifecycleTracker.lifecycleListener;
            lifecycleReporter.onActivityPaused(activity1);
        }
    }
}
