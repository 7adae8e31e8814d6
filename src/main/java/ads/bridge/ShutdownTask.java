package ads.bridge;

import java.util.ArrayList;

/** Forgets what a closed bridge held: its loaded configurations and the results it kept (see {@link SdkBridge#close}). */
public final class ShutdownTask extends BaseTask2 {
    public final SdkBridge bridge;

    public ShutdownTask(SdkBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public final void run() {
        SdkBridge bridge = this.bridge;
        synchronized (bridge) {
            bridge.batches = new ArrayList();
            bridge.callbacks.clear();
            bridge.pendingResults.clear();
            bridge.cache.clear();
        }
    }
}
