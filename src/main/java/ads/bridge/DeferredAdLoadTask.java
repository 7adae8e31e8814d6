package ads.bridge;

import android.app.Activity;

import java.util.Collections;
import java.util.List;

public final class DeferredAdLoadTask extends BaseTask2 {
    public final ActivityLifecycleHandler owner;
    public final String name;
    public final Activity activity;

    public DeferredAdLoadTask(ActivityLifecycleHandler owner, String name, Activity activity) {
        this.owner = owner;
        this.name = name;
        this.activity = activity;
    }

    @Override
    public final void run() {
        AdSession2 session = this.owner.session;
        List list = Collections.singletonList(this.activity);
        AdSession2.dispatchToAdapter(session, this.name, false, false, list);
    }
}
