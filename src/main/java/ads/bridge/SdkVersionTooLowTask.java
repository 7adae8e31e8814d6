package ads.bridge;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.StringFog;

/**
 * A loaded script configuration asks for a newer SDK than the one running (see {@link LoadAdTask}):
 * the bridge's start fails and the configuration is not run.
 */
public final class SdkVersionTooLowTask extends BaseTask2 {
    public final LoadAdTask owner;

    public SdkVersionTooLowTask(LoadAdTask owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        LoadAdTask task = this.owner;
        ModuleStateMap store = task.adManager.cacheStore;
        if (store != null) {
            TaskRunner.post(new ApplyResultTask(store, task.adSource.config.id, ErrorCode2.LOAD_FAILED));
        }
        Logger.warn(StringFog.decrypt("", ""), StringFog.decrypt("", "") + task.adSource.config.label
                + StringFog.decrypt("", "") + IronSourceAdQuality.getSDKVersion());
    }
}
