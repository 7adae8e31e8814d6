package ads.bridge;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.ArrayList;

public final class NativeCallToActionGetter implements Function3 {
    public final AdViewHolder2 holder;

    public NativeCallToActionGetter(AdViewHolder2 holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(ArrayList arguments, CallContext context) {
        holder.getClass();
        return ArgumentUtils.getArgument(arguments, 0, NativeAppInstallAdView.class).getCallToActionView();
    }
}
