package ads.bridge;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

public final class ActivityLifecycleTracker extends BaseViewTracker implements ActivityCallbacks {
    public static final String TAG3 = StringFog.decrypt("", "");
    public static final String PREFIX = StringFog.decrypt("", "");
    public LifecycleReporter lifecycleListener;
    public boolean isResumed;
    public boolean isForeground;
    public boolean isStarted;
    public boolean isAttached;
    public Class targetClass;
    public AdUnitConfig config2;

    // Matches the exact class or any subclass, depending on the config.
    public static boolean isTargetActivity(ActivityLifecycleTracker activityLifecycleTracker, Activity activity) {

        Class activityClass = activity.getClass();

        if (activityLifecycleTracker.targetClass != null) {
            if (activityLifecycleTracker.config2.muted) {
                return activityLifecycleTracker.targetClass.equals(activityClass);
            }
            return activityLifecycleTracker.targetClass.isAssignableFrom(activityClass);
        }
        return false;
    }

    @Override
    public final void onActivityResumed2(Activity activity) {
        TaskRunner.enqueue(new ActivityTask(this, activity));
    }

    @Override
    public final void onActivityPaused2(Activity activity) {
        TaskRunner.enqueue(new ActivityPauseTask(this, activity));
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        ActivityStateTask activityStateTask = new ActivityStateTask(this, activity, bundle);
        if (config2.enabled)
            TaskRunner.execute(activityStateTask);
        else
            TaskRunner.post(activityStateTask);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        TaskOwner2 taskOwner2 = new TaskOwner2(1, this, activity);
        if (config2.enabled)
            TaskRunner.execute(taskOwner2);
        else
            TaskRunner.post(taskOwner2);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        TaskRunner.enqueue(new ActivityPausedTask(this, activity));
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        ActivityResumeTask2 activityResumeTask2 = new ActivityResumeTask2(this, activity);
        if (config2.enabled)
            TaskRunner.execute(activityResumeTask2);
        else
            TaskRunner.post(activityResumeTask2);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        ActivitySaveTask activitySaveTask = new ActivitySaveTask(this, activity, bundle);
        if (config2.enabled)
            TaskRunner.execute(activitySaveTask);
        else
            TaskRunner.post(activitySaveTask);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        TaskRunner.enqueue(new ActivityTask2(this, activity));
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        ActivityFinishTask activityFinishTask = new ActivityFinishTask(this, activity);
        if (config2.enabled)
            TaskRunner.execute(activityFinishTask);
        else
            TaskRunner.post(activityFinishTask);
    }

    @Override
    public final View findAnchorView(Object obj) {
        return ((Activity) obj).findViewById(android.R.id.content);
    }

    @Override
    public final BaseWebViewTracker createState() {
        return new WebViewAdapter();
    }

    @Override
    public final void collectWebViews(ArrayList arrayList, Object obj) {
        Class<WebView> cls = WebView.class;
        Activity activity = (Activity) obj;
        int i = config2.priority;
        List arrayList1 = config2.items;
        ViewFinder.collectFromActivity(activity, cls, i, config2.mimeType, false,
                false, null, arrayList1, arrayList);
    }

    @Override
    public final WebViewBridge createOptions() {
        return this;
    }

    public ActivityLifecycleTracker(ContextTriple triple) {
        super(triple);
    }
}
