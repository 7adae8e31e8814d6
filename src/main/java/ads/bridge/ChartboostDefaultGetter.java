package ads.bridge;

import java.util.ArrayList;

public final class ChartboostDefaultGetter implements Function3 {
    public final ChartboostBridge bridge;

    public ChartboostDefaultGetter(ChartboostBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public final Object invoke(ArrayList arguments, CallContext context) {
        bridge.getClass();
        return com.chartboost.sdk.g_2.d;
    }
}
