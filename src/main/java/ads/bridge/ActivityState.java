package ads.bridge;

import android.app.Activity;
import android.os.Bundle;

/**
 * Hands the resumes and pauses of the app's activities to a session's listener (see
 * {@link EventDispatchTask}): it registers itself with the {@link ActivityHolder} when made.
 */
public final class ActivityState implements ActivityCallbacks {
    public final ActivityListener listener;
    public boolean handled;

    public ActivityState(ActivityListener listener) {
        this.listener = listener;
        ActivityHolder holder = ActivityHolder.getInstance();
        synchronized (holder) {
            holder.activities.add(this);
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        this.handled = true;
        this.listener.onActivityResumed(activity);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        this.listener.onActivityPaused(activity);
    }

    @Override
    public final void onActivityResumed2(Activity activity) {
    }

    @Override
    public final void onActivityPaused2(Activity activity) {
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}
