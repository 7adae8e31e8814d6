package ads.bridge;

import com.smaato.sdk.interstitial.InterstitialAdBase;

import java.util.ArrayList;

public final class InterstitialAdSpaceIdFunction implements Function3
{
    public final PresenterHolder owner;

    public InterstitialAdSpaceIdFunction(PresenterHolder presenterHolder)
    {
        owner = presenterHolder;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext callCtx)
    {
        InterstitialAdBase interstitialAdBase = (InterstitialAdBase) args.get(0);
        owner.getClass();
        return interstitialAdBase.getAdSpaceId();
    }
}
