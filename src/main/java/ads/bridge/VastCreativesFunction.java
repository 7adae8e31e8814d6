package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.Wrapper;

public final class VastCreativesFunction implements Function3
{
    public final AdCreativeHolder owner;

    public VastCreativesFunction(AdCreativeHolder adCreativeHolder)
    {
        owner = adCreativeHolder;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext callCtx)
    {
        Wrapper wrapper = (Wrapper) args.get(0);
        owner.getClass();
        return wrapper.getCreatives();
    }
}
