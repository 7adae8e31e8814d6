package ads.bridge;

import android.content.Context;

public final class CacheWriteTask extends BaseTask2 {
    public final SdkBridge cache;
    public final String key;
    public final Context context;
    public final ComponentDescriptor validator;
    public final BaseTask2 next;

    public CacheWriteTask(SdkBridge cache, String key, Context context, ComponentDescriptor validator, BaseTask2 next) {
        this.cache = cache;
        this.key = key;
        this.context = context;
        this.validator = validator;
        this.next = next;
    }

    @Override
    public final void run() {
        if (!this.cache.closed.get()) {
            String normalizedKey = this.key.toLowerCase();
            ModuleStateMap cache = this.cache.cacheStore;
            if (cache != null) {
                cache.stateMap.put(normalizedKey, new StatusLogger(normalizedKey));
                TaskRunner.post(new ImpressionTask(0, normalizedKey, this));
            }

        }
    }
}
