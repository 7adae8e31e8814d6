package ads.bridge;

import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.ArrayList;

public final class NativeContentAdvertiserFunction implements Function3 {

    public final AdViewHolder2 helper;

    public NativeContentAdvertiserFunction(AdViewHolder2 helper) {
        this.helper = helper;
    }

    @Override
    public final Object invoke(ArrayList argumentList, CallContext ctx) {
        NativeContentAdView ad = ArgumentUtils.getTyped(argumentList, 0, NativeContentAdView.class);

        return ad.getAdvertiserView();
    }
}
