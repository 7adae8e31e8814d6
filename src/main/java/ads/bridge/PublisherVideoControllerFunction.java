package ads.bridge;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.ArrayList;

public final class PublisherVideoControllerFunction implements Function3 {
    public final AdViewHolder2 owner;

    public PublisherVideoControllerFunction(AdViewHolder2 adViewHolder2) {
        this.owner = adViewHolder2;
    }

    @Override
    public final Object invoke(ArrayList arg, CallContext context) {
        this.owner.getClass();

        return ArgumentUtils.getArgument(arg, 0, PublisherAdView.class).getVideoController();
    }
}
