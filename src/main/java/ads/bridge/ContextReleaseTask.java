package ads.bridge;

/**
 * The server refused the SDK (see {@link AssetPackStore#onResponse}): the start that waited for its
 * answer marks the SDK shut down and closes its bridge.
 */
public final class ContextReleaseTask extends BaseTask2 {
    public final AdContextHolder holder;

    public ContextReleaseTask(AdContextHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        AdQualityManager manager = this.holder.host.sdkState;
        SdkBridge bridge;
        synchronized (manager) {
            manager.shutDown = true;
            bridge = manager.session;
        }
        if (bridge != null) {
            bridge.close();
        }
    }
}
