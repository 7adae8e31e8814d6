package ads.bridge;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public final class AdViewListenerFunction implements Function3 {
    public final AdViewHolder2 holder;

    public AdViewListenerFunction(AdViewHolder2 adViewHolder2) {
        this.holder = adViewHolder2;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        this.holder.getClass();
        ArgumentUtils.argumentAt(arrayList, 0, AdView.class).setAdListener(ArgumentUtils.argumentAt(arrayList, 1, AdListener.class));
        return null;
    }
}
