package ads.bridge;

import android.app.Activity;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActivityResumeTask2 extends BaseTask2 {
    public final ActivityLifecycleTracker adActivity;
    public final Activity activity;

    public ActivityResumeTask2(ActivityLifecycleTracker activityLifecycleTracker, Activity activity) {
        this.adActivity = activityLifecycleTracker;
        this.activity = activity;
    }

    @Override
    public final void run() {
        ActivityLifecycleTracker activityLifecycleTracker = this.adActivity;
        Activity activity = this.activity;

        if (ActivityLifecycleTracker.isTargetActivity(activityLifecycleTracker, activity)) {
            TaskRunner.post(new ActivityResumeTask(this));

            activityLifecycleTracker.isStarted = false;
            activityLifecycleTracker.isResumed = true;

            if ((activityLifecycleTracker.isAttached && !activityLifecycleTracker.isForeground) || activity.isFinishing()) {
                // Don't send events yet if not foreground or finishing
            } else {
                String activityId = Integer.toHexString(activity.hashCode());
                if (!activityLifecycleTracker.isAttached) {
                    activityLifecycleTracker.isAttached = true;
                    activityLifecycleTracker.startTracking(activityId, new JSONObject(), activity);
                } else {
                    JSONObject resumeData = new JSONObject();
                    try {
                        resumeData.put(ConfigKeys.KEY_REATTACHED, true);
                    } catch (JSONException e) {
                        Logger.log(ActivityLifecycleTracker.TAG3, StringFog.decrypt("", "") + e.getLocalizedMessage());
                    }
                    activityLifecycleTracker.startTracking(activityId, resumeData, activity);
                }
            }
            activityLifecycleTracker.isForeground = false;
        }
    }
}
