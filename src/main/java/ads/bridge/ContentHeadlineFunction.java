package ads.bridge;

import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.ArrayList;

public final class ContentHeadlineFunction implements Function3
{
    public final AdViewHolder2 owner;

    public ContentHeadlineFunction(AdViewHolder2 adViewHolder)
    {
        owner = adViewHolder;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext callCtx)
    {
        AdViewHolder2 holder = owner;
        Class<?> cls = NativeContentAdView.class;
        holder.getClass();
        NativeContentAdView nativeContentAdView = (NativeContentAdView) ArgumentUtils.getArgument(args, 0, cls);
        return nativeContentAdView.getHeadlineView();
    }
}
