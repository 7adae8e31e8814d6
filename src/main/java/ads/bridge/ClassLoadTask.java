package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ClassLoadTask extends BaseTask2 {
    public final ActivityLifecycleTracker owner;

    public ClassLoadTask(ActivityLifecycleTracker owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ActivityLifecycleTracker owner = this.owner;
        try {
            owner.targetClass = Class.forName(owner.config2.sourceUrl);
            TaskRunner.post(new DeferredTask(this, 1));
        } catch (ClassNotFoundException e) {
            Logger.logError(StringFog.decrypt("", ""), StringFog.decrypt("", "") + owner.config2.sourceUrl + StringFog.decrypt("", "") + e.getLocalizedMessage());
        }
    }
}
