package ads.bridge;

import android.os.Handler;

/**
 * Gives up waiting for the SDK's settings (see {@link SdkConfig#loadAds}): when they are still not
 * loaded after the wait, those waiting for them are told, as after a load (see
 * {@link AdSessionShutdownTask}).
 */
public final class DelayedLoadTask extends BaseTask2 {
    public final SdkConfig owner;

    public DelayedLoadTask(SdkConfig owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        SdkConfig config = this.owner;
        synchronized (config) {
            if (config.initialized) {
                return;
            }
            Handler handler = config.handler;
            if (handler != null) {
                handler.post(new AdSessionShutdownTask(config));
            }
        }
    }
}
