package ads.bridge;

import android.app.Activity;

public final class ActivityLifecycleRelay extends LifecycleCallbackBase {
    public final ActivityLifecycleTracker monitor;

    public ActivityLifecycleRelay(ActivityLifecycleTracker tracker) {
        this.monitor = tracker;
    }

    @Override
    public final void handleActivityResumed(Activity activity) {
        TaskRunner.execute(new ReportTask(this));
    }

    @Override
    public final void handleActivityPaused(Activity activity) {
        TaskRunner.execute(new DispatchTask(this));
    }
}
