package ads.bridge;

import android.app.Activity;

public final class ActivityFinishTask extends BaseTask2 {
    public final ActivityLifecycleTracker controller;
    public final Activity activity;

    public ActivityFinishTask(
            final ActivityLifecycleTracker controller,
            final Activity activity) {
        this.controller = controller;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (ActivityLifecycleTracker.isTargetActivity(controller, activity)) {
            TaskRunner.runOnMain(new FinishDelayTask(this, 1));
            if (controller.isResumed && !controller.isStarted && activity.isFinishing()) {
                controller.dispatchForTarget(activity);
                controller.isAttached = false;
            }
        }
    }
}
