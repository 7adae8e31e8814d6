package ads.bridge;

/**
 * Told once the SDK's settings are ready (see {@link SdkInitTask}): starts loading the connectors
 * ({@link InitTask4}) with what the start task holds.
 */
public final class DeferredCallback implements AdController {
    public final SdkInitTask host;

    public DeferredCallback(SdkInitTask host) {
        this.host = host;
    }

    @Override
    public final void onReady() {
        AdQualityManager manager = host.sdkState;
        boolean pending;
        synchronized (manager) {
            pending = manager.pending;
        }
        InitTask2 start = new InitTask2(manager, manager.context, host.config.isUserIdSet(), host.config.getUserId(), pending);
        TaskRunner.post(new InitTask4(start));
    }
}
