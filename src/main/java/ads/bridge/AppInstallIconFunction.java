package ads.bridge;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.ArrayList;

public final class AppInstallIconFunction implements Function3
{
    public final AdViewHolder2 owner;

    public AppInstallIconFunction(AdViewHolder2 adViewHolder)
    {
        owner = adViewHolder;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext callCtx)
    {
        AdViewHolder2 helper = owner;
        Class<?> nativeAppInstallAdViewCls = NativeAppInstallAdView.class;
        helper.getClass();
        NativeAppInstallAdView appInstallAdView = (NativeAppInstallAdView) ArgumentUtils.getArgument(args, 0, nativeAppInstallAdViewCls);
        return appInstallAdView.getIconView();
    }
}
