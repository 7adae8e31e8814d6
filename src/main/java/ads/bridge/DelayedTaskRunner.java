package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class DelayedTaskRunner extends BaseTask2 {
    public final int kind;
    public final BaseTask2 parent;

    public DelayedTaskRunner(BaseTask2 baseTask2, int i) {
        this.kind = i;
        this.parent = baseTask2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                AssetPackStore store = ((InitTask4) this.parent).config.manager.settingsStore;
                String key = StringFog.decrypt("", "");
                AdCarrier adCarrier = new AdCarrier(this);
                store.getClass();
                AssetPackStore.obtainHandler().post(new StoreLookupTask(store, key, adCarrier));
                return;
            }
            default:
                ParseTask parseTask = (ParseTask) this.parent;
                parseTask.callback.processBatch(new ArrayList<>());
                return;
        }
    }
}
