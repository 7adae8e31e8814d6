package ads.bridge;

import com.chartboost.sdk.Chartboost;

import java.util.ArrayList;

public final class ChartboostDelegateCheckFunction implements Function3
{
    public final ChartboostBridge owner;

    public ChartboostDelegateCheckFunction(ChartboostBridge chartboostBridge)
    {
        owner = chartboostBridge;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext callCtx)
    {
        owner.getClass();
        return Chartboost.getDelegate() instanceof ChartboostDelegateWrapper;
    }
}
