package ads.bridge;

import com.five_corp.ad.FiveAdInterface;

import java.util.ArrayList;

public final class FiveAdListenerFunction implements Function3
{
    public final FiveAdHolder owner;

    public FiveAdListenerFunction(FiveAdHolder fiveAdHolder)
    {
        owner = fiveAdHolder;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext callCtx)
    {
        FiveAdInterface callback = (FiveAdInterface) args.get(0);
        owner.getClass();
        return callback.getListener();
    }
}
