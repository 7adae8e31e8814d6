package ads.bridge;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public final class AdSizeReader implements Function3 {

    public final AdViewHolder2 host;

    public AdSizeReader(AdViewHolder2 host) {
        this.host = host;
    }

    @Override
    public Object invoke(ArrayList argsList, CallContext callContext) {
        AdView ad = ArgumentUtils.getArgument(argsList, 0, AdView.class);
        return ad.getAdSize();
    }
}
