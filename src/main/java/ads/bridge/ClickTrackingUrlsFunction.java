package ads.bridge;

import com.smaato.sdk.core.mvvm.model.AdResponse;

import java.util.ArrayList;

public final class ClickTrackingUrlsFunction implements Function3
{
    public final PresenterHolder owner;

    public ClickTrackingUrlsFunction(PresenterHolder presenterHolder)
    {
        owner = presenterHolder;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext callCtx)
    {
        AdResponse adResponse = (AdResponse) args.get(0);
        owner.getClass();
        return adResponse.getClickTrackingUrls();
    }
}
