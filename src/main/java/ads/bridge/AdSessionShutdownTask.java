package ads.bridge;

import java.util.ArrayList;

public final class AdSessionShutdownTask extends BaseTask2 {
    public final SdkConfig session;

    public AdSessionShutdownTask(SdkConfig adSession) {
        this.session = adSession;
    }

    @Override
    public final void run() {
        SdkConfig adSession = this.session;
        synchronized (adSession) {
            adSession.initialized = true;
        }
        ReadyCallback callback = this.session.adUnitConfig;
        if (callback != null) {
            callback.onReady();
        }
        for (AdController adController : (ArrayList<AdController>) new ArrayList(this.session.listeners)) {
            AdController adController1 = adController;
            adController1.onReady();
        }
        this.session.listeners.clear();
        for (AdController adController : (ArrayList<AdController>) new ArrayList(this.session.pendingCallbacks)) {
            adController.onReady();
        }
    }
}
