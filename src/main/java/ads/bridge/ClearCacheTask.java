package ads.bridge;

/** Forgets the bridges' start states once the bridge closed (see {@link SdkBridge#close()}). */
public final class ClearCacheTask extends BaseTask2 {
    public final ModuleStateMap cacheStore;

    public ClearCacheTask(ModuleStateMap cacheStore) {
        this.cacheStore = cacheStore;
    }

    @Override
    public final void run() {
        synchronized (cacheStore) {
            cacheStore.clear();
        }
    }
}
