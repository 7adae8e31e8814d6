package ads.bridge;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

public final class NativeHeadlineFunction implements Function3
{
    public final AdViewHolder2 owner;

    public NativeHeadlineFunction(AdViewHolder2 adViewHolder)
    {
        owner = adViewHolder;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext callCtx)
    {
        AdViewHolder2 holder = owner;
        Class<?> cls = NativeAdView.class;
        holder.getClass();
        NativeAdView nativeAdView = (NativeAdView) ArgumentUtils.getArgument(args, 0, cls);
        return nativeAdView.getHeadlineView();
    }
}
