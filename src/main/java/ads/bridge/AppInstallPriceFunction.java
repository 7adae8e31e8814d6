package ads.bridge;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.ArrayList;

public final class AppInstallPriceFunction implements Function3
{
    public final AdViewHolder2 owner;

    public AppInstallPriceFunction(AdViewHolder2 adViewHolder)
    {
        owner = adViewHolder;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext callCtx)
    {
        AdViewHolder2 holder = owner;
        Class<?> cls = NativeAppInstallAdView.class;
        holder.getClass();
        NativeAppInstallAdView appInstallAdView = (NativeAppInstallAdView) ArgumentUtils.getArgument(args, 0, cls);
        return appInstallAdView.getPriceView();
    }
}
