package ads.bridge;

import android.app.Activity;
import android.os.Bundle;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * Hands each lifecycle event of the listed activities (all activities when the list is empty)
 * to a session's scripts (see {@link EventDispatchTask}, which registers it with the
 * {@link ActivityHolder}).
 */
public final class AdListenerHolder implements ActivityCallbacks {
    public final AdSession2 session;
    public final ArrayList activities;

    public AdListenerHolder(AdSession2 session, ArrayList activities) {
        this.session = session;
        this.activities = activities;
    }

    private void dispatch(String eventName, Activity activity, Bundle bundle) {
        AdSession2 session = this.session;
        if (AdSession2.isActivityAllowed(session, activity, this.activities)) {
            String message = com.applovin.impl.e9_2.b("", "", eventName);
            AdSession2.dispatchToAdapter(session, message, true, false,
                    bundle == null ? Collections.singletonList(activity) : Arrays.asList(activity, bundle));
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        dispatch(StringFog.decrypt("", ""), activity, bundle);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        dispatch(StringFog.decrypt("", ""), activity, null);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        dispatch(StringFog.decrypt("", ""), activity, null);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        dispatch(StringFog.decrypt("", ""), activity, null);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        dispatch(StringFog.decrypt("", ""), activity, null);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        dispatch(StringFog.decrypt("", ""), activity, bundle);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        dispatch(StringFog.decrypt("", ""), activity, null);
    }

    @Override
    public final void onActivityResumed2(Activity activity) {
    }

    @Override
    public final void onActivityPaused2(Activity activity) {
    }
}
