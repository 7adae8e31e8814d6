package ads.bridge;

import android.app.Activity;

public final class ActivityLifecycleRelay implements ActivityListener {
    public final ActivityLifecycleTracker monitor;

    public ActivityLifecycleRelay(ActivityLifecycleTracker tracker) {
        this.monitor = tracker;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        TaskRunner.execute(new ReportTask(this));
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        TaskRunner.execute(new DispatchTask(this));
    }
}
