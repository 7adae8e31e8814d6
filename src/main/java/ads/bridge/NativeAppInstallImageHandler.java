package ads.bridge;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.ArrayList;

public final class NativeAppInstallImageHandler implements Function3 {

    public final AdViewHolder2 owner;

    public NativeAppInstallImageHandler(AdViewHolder2 owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
       NativeAppInstallAdView target = ArgumentUtils.getArg(args, 0, NativeAppInstallAdView.class);
       return target.getImageView();
    }
}
