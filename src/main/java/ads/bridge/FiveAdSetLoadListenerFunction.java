package ads.bridge;

import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdLoadListener;

import java.util.ArrayList;

public final class FiveAdSetLoadListenerFunction implements Function3
{
    public final FiveAdHolder owner;

    public FiveAdSetLoadListenerFunction(FiveAdHolder fiveAdHolder)
    {
        owner = fiveAdHolder;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext callCtx)
    {
        FiveAdInterface callback = (FiveAdInterface) args.get(0);
        FiveAdLoadListener listener = (FiveAdLoadListener) args.get(1);
        owner.getClass();
        callback.setLoadListener(listener);
        return null;
    }
}
