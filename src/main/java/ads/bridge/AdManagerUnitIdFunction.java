package ads.bridge;

import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.ArrayList;

public final class AdManagerUnitIdFunction implements Function3
{
    public final AdViewHolder2 owner;

    public AdManagerUnitIdFunction(AdViewHolder2 adViewHolder)
    {
        owner = adViewHolder;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext callCtx)
    {
        AdViewHolder2 helper = owner;
        Class<?> cls = AdManagerAdView.class;
        helper.getClass();
        AdManagerAdView adView = (AdManagerAdView) ArgumentUtils.getArgument(args, 0, cls);
        return adView.getAdUnitId();
    }
}
