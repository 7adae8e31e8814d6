package ads.bridge;

import android.app.Activity;

public final class LifecycleReporter implements ActivityListener {

    public final AdSession2 session;

    public LifecycleReporter(AdSession2 adSession2) {
        session = adSession2;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        String key = ConfigKeys.ACTIVITY_PAUSED;
        session.postEvent(key, AdSession2.buildActivityInfo(session, activity));
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        String key = ConfigKeys.ACTIVITY_RESUMED;
        session.postEvent(key, AdSession2.buildActivityInfo(session, activity));
    }
}
