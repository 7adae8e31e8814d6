package ads.bridge;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.ArrayList;

public final class BodyViewGetter implements Function3 {

    public final AdViewHolder2 source;

    public BodyViewGetter(AdViewHolder2 source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList methodArguments, CallContext callee) {
        Class<NativeAppInstallAdView> cls = NativeAppInstallAdView.class;
        NativeAppInstallAdView adView = ArgumentUtils.getArgument(methodArguments, 0, cls);
        return adView.getBodyView();
    }
}
