package ads.bridge;

import java.util.LinkedHashMap;

public final class PersistTask extends BaseTask2 {
    public final InitTask owner;

    public PersistTask(InitTask initTask) {
        owner = initTask;
    }

    @Override
    public final void run() {
        CacheLoadTask cacheLoadTask = owner.owner;
        String actionKey = SdkBridge.ACTION_KEY;
        LinkedHashMap entries = cacheLoadTask.entries;
        cacheLoadTask.owner.processQueue(cacheLoadTask.sessionTask, entries, cacheLoadTask.callback);
    }
}
