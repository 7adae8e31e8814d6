package ads.bridge;

import com.chartboost.sdk.ChartboostDelegate;

import java.util.ArrayList;

public final class ChartboostDelegateWrapperFunction implements Function3
{
    public final ChartboostBridge factory;

    public ChartboostDelegateWrapperFunction(ChartboostBridge chartboostBridge) {
        this.factory = chartboostBridge;
    }

    @Override // ads.bridge.Function3
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        ChartboostDelegate chartboostDelegate = (ChartboostDelegate) arrayList.get(0);
        return new ChartboostDelegateWrapper(chartboostDelegate);
    }
}
