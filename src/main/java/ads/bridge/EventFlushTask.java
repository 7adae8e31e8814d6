package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class EventFlushTask extends BaseTask2 {

    public final TaskOwner holder;

    public EventFlushTask(TaskOwner holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        AdQualityRevenueReporter org = holder.reporter;
        if (org.enabled) {
            SdkBridge bridge = org.config;
            bridge.dispatchEvent(StringFog.decrypt("", ""),
                    new ArrayList<>());
            org.enabled = false;
        }
    }
}
