package ads.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

import java.util.Set;

public final class InitFailureNotifier extends BaseTask2 {
    public final ISAdQualityInitError error;
    public final String message;
    public final Set listeners;

    public InitFailureNotifier(Set set, ISAdQualityInitError initError, String str) {
        this.listeners = set;
        this.error = initError;
        this.message = str;
    }

    @Override
    public final void run() {
        for (ISAdQualityInitListener listener : (Set<ISAdQualityInitListener>) this.listeners) {
            if (listener != null) {
                listener.adQualitySdkInitFailed(this.error, this.message);
            }
        }
        this.listeners.clear();
    }
}
