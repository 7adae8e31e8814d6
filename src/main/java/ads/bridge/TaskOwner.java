package ads.bridge;

import android.app.Activity;
import android.os.Bundle;

/**
 * Follows the app's activities for the revenue reporter: when an activity pauses, the revenue the
 * reporter gathered is handed to the bridge's scripts (see {@link EventFlushTask}).
 */
public final class TaskOwner implements ActivityCallbacks {
    public final AdQualityRevenueReporter reporter;

    public TaskOwner(AdQualityRevenueReporter reporter) {
        this.reporter = reporter;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        TaskRunner.execute(new EventFlushTask(this));
    }

    @Override
    public final void onActivityPaused2(Activity activity) {
    }

    @Override
    public final void onActivityResumed2(Activity activity) {
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}
