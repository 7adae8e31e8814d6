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
        LinkedHashMap entries = cacheLoadTask.headers;
        cacheLoadTask.store.processQueue(cacheLoadTask.context, entries, cacheLoadTask.callback);
    }
}
