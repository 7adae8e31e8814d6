package ads.bridge;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

/**
 * Activity lifecycle monitor and foreground state owner.
 *
 * Uses WeakHashMap to track started activities. Holds a WeakReference to
 * the current activity. Dispatches lifecycle callbacks using ArrayList
 * snapshots taken under synchronized blocks for safe iteration.
 */
public final class ActivityTracker extends ActivityHolder implements Application.ActivityLifecycleCallbacks {

    public final WeakHashMap<Activity, Boolean> startedActivities = new WeakHashMap<>();
    public WeakReference<Activity> currentActivityRef;
    public WeakReference<Activity> resumedActivityRef;

    @Override
    public Activity getCurrentActivity() {
        return currentActivityRef != null ? currentActivityRef.get() : null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        try {
            synchronized(ActivityHolder.class) {
                if(this.currentActivityRef == null) {
                    this.currentActivityRef = new WeakReference<>(activity);
                    TaskRunner.submit(new ActivityContextTask(activity));
                    ActivityHolder.class.notifyAll();
                }
            }
            for(ActivityCallbacks activities : (ArrayList<ActivityCallbacks>) this.getActivities()) {
                activities.onActivityCreated(activity, savedInstanceState);
            }

        } catch(Exception e) {
            StringUtils.log(
                    StringFog.decrypt("", ""),
                    StringFog.decrypt("", ""),
                    e,
                    false
            );
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        try {
            // Snapshot in synchronized block, iterate outside
            ArrayList<ActivityCallbacks> activitiesClone;
            synchronized(this) {
                activitiesClone = new ArrayList<>(this.activities);
            }
            for(ActivityCallbacks activities : activitiesClone) {
                activities.onActivityDestroyed(activity);
            }

        } catch(Exception e) {
            StringUtils.log(
                    StringFog.decrypt("", ""),
                    StringFog.decrypt("", ""),
                    e,
                    false
            );
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        try {
            // Snapshot in synchronized block, iterate outside
            ArrayList<ActivityCallbacks> activitiesClone;
            synchronized(this) {
                activitiesClone = new ArrayList<>(this.activities);
            }
            for(ActivityCallbacks activities : activitiesClone) {
                activities.onActivityPaused(activity);
            }

        } catch(Exception e) {
            StringUtils.log(
                    StringFog.decrypt("", ""),
                    StringFog.decrypt("", ""),
                    e,
                    false
            );
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        try {
            this.currentActivityRef = new WeakReference<>(activity);
            TaskRunner.submit(new ActivityContextTask(activity));
            // Snapshot in synchronized block, iterate outside
            ArrayList<ActivityCallbacks> activitiesClone;
            synchronized(this) {
                activitiesClone = new ArrayList<>(this.activities);
            }
            for(ActivityCallbacks activities : activitiesClone) {
                activities.onActivityResumed(activity);
            }

        } catch(Exception e) {
            StringUtils.log(
                    StringFog.decrypt("", ""),
                    StringFog.decrypt("", ""),
                    e,
                    false
            );
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        try {
            // Snapshot in synchronized block, iterate outside
            ArrayList<ActivityCallbacks> activitiesClone;
            synchronized(this) {
                activitiesClone = new ArrayList<>(this.activities);
            }
            for(ActivityCallbacks activities : activitiesClone) {
                activities.onActivitySaveInstanceState(activity, outState);
            }

        } catch(Exception e) {
            StringUtils.log(
                    StringFog.decrypt("", ""),
                    StringFog.decrypt("", ""),
                    e,
                    false
            );
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        try {
            if(this.currentActivityRef == null) {
                this.currentActivityRef = new WeakReference<>(activity);
                TaskRunner.submit(new ActivityContextTask(activity));
            }
            synchronized(this) {
                this.startedActivities.put(activity, true);
            }
            for(ActivityCallbacks activities : (ArrayList<ActivityCallbacks>) this.getActivities()) {
                activities.onActivityStarted(activity);
            }
            if(!activity.getLocalClassName().equals(StringFog.decrypt("", ""))) {
                synchronized(this) {
                    int activitiesCount = this.startedActivities.size();
                    if(activitiesCount == 1 && !this.resumed) {
                        // Snapshot in synchronized block, iterate outside
                        ArrayList<ActivityCallbacks> activitiesClone;
                        synchronized(this) {
                            activitiesClone = new ArrayList<>(this.activities);
                        }
                        for(ActivityCallbacks activities2 : activitiesClone) {
                            activities2.onActivityPaused2(activity);
                        }
                    }
                }
            }

        } catch(Exception e) {
            StringUtils.log(
                    StringFog.decrypt("", ""),
                    StringFog.decrypt("", ""),
                    e,
                    false
            );
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        try {
            for(ActivityCallbacks activities : (ArrayList<ActivityCallbacks>) this.getActivities()) {
                activities.onActivityStopped(activity);
            }
            boolean isChangingConfigurations = activity.isChangingConfigurations();
            this.resumed = isChangingConfigurations;
            // Two-step: mutation in sync block, listener dispatch outside
            int activitiesCount = -1;
            synchronized(this) {
                if(this.startedActivities.containsKey(activity) && !activity.getLocalClassName().equals(StringFog.decrypt("", ""))) {
                    this.startedActivities.remove(activity);
                    activitiesCount = this.startedActivities.size();
                }
            }
            if(activitiesCount > -1 && activitiesCount == 0 && !this.resumed) {
                // Snapshot in synchronized block, iterate outside
                ArrayList<ActivityCallbacks> activitiesClone;
                synchronized(this) {
                    activitiesClone = new ArrayList<>(this.activities);
                }
                for(ActivityCallbacks activities2 : activitiesClone) {
                    activities2.onActivityResumed2(activity);
                }
            }

        } catch(Exception e) {
            StringUtils.log(
                    StringFog.decrypt("", ""),
                    StringFog.decrypt("", ""),
                    e,
                    false
            );
        }
    }
}
