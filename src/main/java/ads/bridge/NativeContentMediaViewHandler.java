package ads.bridge;

import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.ArrayList;

public final class NativeContentMediaViewHandler implements Function3 {

    public final AdViewHolder2 adapter;

    public NativeContentMediaViewHandler(AdViewHolder2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        NativeContentAdView target = ArgumentUtils.getArg(args, 0, NativeContentAdView.class);
        return target.getMediaView();
    }
}
