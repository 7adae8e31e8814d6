package ads.bridge;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;

import java.util.ArrayList;

public final class ChartboostSetDelegateFunction implements Function3 {
    public final ChartboostBridge owner;

    public ChartboostSetDelegateFunction(ChartboostBridge chartboostBridge) {
        this.owner = chartboostBridge;
    }

    @Override
    public final Object invoke(ArrayList arg, CallContext context) {
        this.owner.getClass();

        ChartboostDelegate delegate = (ChartboostDelegate) (Object) Chartboost.getDelegate();
        Chartboost.setDelegate(new ChartboostDelegateWrapper(delegate));
        return null;
    }
}
