package ads.bridge;

import android.app.Activity;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Collections;

public final class ActivityLifecycleHandler implements ActivityListener {
    public final AdSession2 session;
    public final ArrayList activities;

    public ActivityLifecycleHandler(AdSession2 adSession2, ArrayList arrayList) {
        this.session = adSession2;
        this.activities = arrayList;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        String eventName = StringFog.decrypt("", "");
        AdSession2 session = this.session;
        if (AdSession2.isActivityAllowed(session, activity, activities)) {
            String message = com.applovin.impl.e9_2.b("", "", eventName);
            AdSession2.dispatchToAdapter(session, message, true, false, Collections.singletonList(activity));
            TaskRunner.execute(new DeferredAdLoadTask(this, message, activity));
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        String eventName = StringFog.decrypt("", "");
        AdSession2 session = this.session;
        if (AdSession2.isActivityAllowed(session, activity, activities)) {
            String message = com.applovin.impl.e9_2.b("", "", eventName);
            AdSession2.dispatchToAdapter(session, message, true, false, Collections.singletonList(activity));
            TaskRunner.execute(new DeferredAdLoadTask(this, message, activity));
        }
    }
}
