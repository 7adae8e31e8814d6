package ads.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

import java.util.HashSet;

/**
 * Tells the start's waiting listeners that the SDK started (kind 1, see
 * {@link AdQualityInitCallback}); they are then forgotten.
 */
public final class SdkStateTask extends BaseTask2 {
    public final AdQualityManager manager;
    public final int kind;

    public SdkStateTask(AdQualityManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind != 1) {
            return;
        }
        HashSet<ISAdQualityInitListener> listeners;
        synchronized (manager.initListeners) {
            listeners = new HashSet<>(manager.initListeners);
            manager.initListeners.clear();
        }
        for (ISAdQualityInitListener listener : listeners) {
            if (listener != null) {
                listener.adQualitySdkInitSuccess();
            }
        }
    }
}
