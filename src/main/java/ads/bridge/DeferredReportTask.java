package ads.bridge;

public final class DeferredReportTask extends BaseTask2 {

    public final CacheLoadTask store;

    public DeferredReportTask(CacheLoadTask cacheLoadTask) {
        super();
        this.store = cacheLoadTask;
    }

    @Override
    public final void run() {
        CacheLoadTask cacheLoadTask = this.store;
        String str = SdkBridge.logTag;
        cacheLoadTask.store.processQueue(cacheLoadTask.context, cacheLoadTask.headers, cacheLoadTask.callback);
    }
}
